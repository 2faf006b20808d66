/*
 * Hides the menu bar on any touch on the registration view, returning false so the view's own
 * touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.RegActivity;

final class RegTouchListener
  implements View.OnTouchListener
{
  private RegView owner;

  RegTouchListener(RegView view, RegActivity activity)
  {
    this.owner = view;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    this.owner.activity.menuBar.hideMenu();
    return false;
  }
}
