/*
 * Hides the menu bar whenever the registration title bar is touched; returning false lets the
 * touch continue to other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.RegActivity;

final class RegTitleTouchListener
  implements View.OnTouchListener
{
  private RegView owner;

  RegTitleTouchListener(RegView view, RegActivity activity)
  {
    this.owner = view;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    this.owner.activity.menuBar.hideMenu();
    return false;
  }
}
