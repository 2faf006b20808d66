/*
 * Binder subclass built from a CheckNewService; its constructor keeps nothing and it adds no
 * methods.
 */
package unnamed;

import android.os.Binder;

import cn.ralrotra.client1652434.CheckNewService;

public final class CheckNewBinder extends Binder
{
  public CheckNewBinder(CheckNewService paramCheckNewService)
  {
  }
}
