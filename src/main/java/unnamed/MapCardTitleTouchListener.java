/*
 * Hides the menu bar whenever the title bar is touched; returning false leaves the event
 * unconsumed so other touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.MapCardActivity;

final class MapCardTitleTouchListener
  implements View.OnTouchListener
{
  private MapCardView owner;

  MapCardTitleTouchListener(MapCardView view, MapCardActivity activity)
  {
    this.owner = view;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    this.owner.activity.menuBar.hideMenu();
    return false;
  }
}
