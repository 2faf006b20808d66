/*
 * Back button handler for the map card screen; it finishes the activity held by the owning
 * MapCardView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.MapCardActivity;

final class MapCardBackListener
  implements View.OnClickListener
{
  private MapCardView owner;

  MapCardBackListener(MapCardView view, MapCardActivity activity)
  {
    this.owner = view;
  }

  public final void onClick(View view)
  {
    this.owner.activity.finish();
  }
}
