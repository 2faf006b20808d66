/*
 * Fills the map card screen from the activity's loaded card. It builds an image URL from the card
 * location and the tile coordinates given at construction, and hands it to the activity's
 * downloader with a gray placeholder bitmap. It then copies the name, address, detail and phone
 * into the text views and sets the title.
 */
package unnamed;

import cn.ralrotra.client1652434.MapCardActivity;

public final class MapCardUpdater
  implements Runnable
{
  final MapCardActivity activity;
  private int tileX;
  private int tileY;

  public MapCardUpdater(MapCardActivity activity, int tileX, int tileY)
  {
    this.activity = activity;
    this.tileX = tileX;
    this.tileY = tileY;
  }

  public final void run()
  {
    ImageDownloader downloader = this.activity.imageDownload;
    MapCardActivity mapCardActivity = this.activity;
    int x = this.tileX;
    int y = this.tileY;
    String url = ImageUrlBuilder.buildImageUrl(mapCardActivity, MapCardActivity.getCard(this.activity).location, x, y);
    downloader.download(this.activity, url, MapCardActivity.getMapImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
    MapCardActivity.getNameText(this.activity).setText(MapCardActivity.getCard(this.activity).name);
    MapCardActivity.getAddressText(this.activity).setText(MapCardActivity.getCard(this.activity).address);
    MapCardActivity.getDetailText(this.activity).setText(MapCardActivity.getCard(this.activity).detail);
    MapCardActivity.getPhoneText(this.activity).setText(MapCardActivity.getCard(this.activity).phone);
    // The phone row is wired for dialing only here, after the card data has been put in place.
    MapCardActivity.getPhoneLayout(this.activity).setOnClickListener(new MapCardDialListener(this));
    this.activity.menuBar.setlistAdapter(this.activity, null);
    this.activity.titleText.setText(MapCardActivity.getCard(this.activity).name);
  }
}
