/*
 * Opens the dialer prefilled with the current card's phone number; ACTION_DIAL only shows the
 * number, so no call is placed until the user confirms.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client1652434.MapCardActivity;

final class MapCardDialListener
  implements View.OnClickListener
{
  private MapCardUpdater owner;

  MapCardDialListener(MapCardUpdater updater)
  {
    this.owner = updater;
  }

  public final void onClick(View view)
  {
    Uri uri = Uri.parse("tel:" + MapCardActivity.getCard(this.owner.activity).phone);
    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
    this.owner.activity.startActivity(intent);
  }
}
