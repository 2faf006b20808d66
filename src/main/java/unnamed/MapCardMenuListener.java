/*
 * Menu button handler for the map card screen that toggles the activity's menu bar open or closed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.MapCardActivity;

final class MapCardMenuListener
  implements View.OnClickListener
{
  private MapCardView owner;

  MapCardMenuListener(MapCardView view, MapCardActivity activity)
  {
    this.owner = view;
  }

  public final void onClick(View view)
  {
    this.owner.activity.menuBar.toggleMenu();
  }
}
