/*
 * Hides the menu bar on any touch on the map card view itself, returning false so the view's
 * normal touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.MapCardActivity;

final class MapCardTouchListener
  implements View.OnTouchListener
{
  private MapCardView owner;

  MapCardTouchListener(MapCardView view, MapCardActivity activity)
  {
    this.owner = view;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    this.owner.activity.menuBar.hideMenu();
    return false;
  }
}
