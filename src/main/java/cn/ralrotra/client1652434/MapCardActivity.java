/*
 * Shows a place card. MapCardView is built with the activity, and loadCard fetches the data on a
 * worker thread. loadCard builds the MapCard URL from the action's server key and contentId,
 * fetches it and parses it into a PlaceCard. It then posts back to the main thread, either to
 * store the card and run MapCardUpdater, or to show an alert with the error's message. The static
 * getters and setters give other classes access to the private card and views.
 */
package cn.ralrotra.client1652434;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.HttpClient;
import unnamed.ImageUrlBuilder;
import unnamed.MapCardUpdater;
import unnamed.MapCardView;
import unnamed.PlaceCard;
import unnamed.ServerConfig;

/**
 * The card of a place (the action's contentId): its map image, name, address, detail and phone.
 */
public class MapCardActivity extends BaseActivity {
	private ActionItem actionItem;
	/**
	 * Created with the activity, so its posts run on that activity's thread, which the view
	 * updates need.
	 */
	private final Handler handler = new Handler();
	private PlaceCard card;
	private ImageView mapImage;
	private TextView nameText, addressText, detailText, phoneText;
	private RelativeLayout phoneLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		mainview.addView(new MapCardView(this, this));
	}

	/** Fetches the card in the background, then shows it with a map image as wide as the screen. */
	public static void loadCard(final MapCardActivity a) {
		new Thread(new Runnable() {
			public void run() {
				try {
					String url = ServerConfig.getBaseUrl(a, a.actionItem.serverKey) + "/content/MapCard." + ServerConfig.dynaPageExtension
							+ "?ID=" + a.actionItem.contentId + ServerConfig.getCommonParams(a);
					// cacheTime is passed twice: as the value itself, and as whether it is above
					// zero. For example, 0 passes false.
					final PlaceCard card = new PlaceCard(HttpClient.fetch(a, url, a.actionItem.cacheTime, a.actionItem.cacheTime > 0, true));
					// A failed status is turned into an exception so it takes the same alert path
					// as a network error and shows the server's message.
					if (!card.status.success)
						throw new Exception(card.status.message);
					// The card is stored and the views are updated only inside the posted
					// runnable, never on the worker thread.
					a.handler.post(new Runnable() {
						public void run() {
							a.card = card;
							// The map gets the screen's full pixel width and a height of 200
							// converted by DensityUtil.dip2px.
							new MapCardUpdater(a, a.getResources().getDisplayMetrics().widthPixels, DensityUtil.dip2px(a, 200)).run();
						}
					});
				} catch (final Exception e) {
					a.handler.post(new Runnable() {
						public void run() {
							ImageUrlBuilder.showAlert(a, a.getString(R.string.str_prompt), e.getMessage(), R.drawable.ic_launcher);
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Null until a fetch succeeds and its post has run.
	 */
	public static PlaceCard getCard(MapCardActivity a) { return a.card; }
	public static ImageView getMapImage(MapCardActivity a) { return a.mapImage; }
	public static TextView getNameText(MapCardActivity a) { return a.nameText; }
	public static TextView getAddressText(MapCardActivity a) { return a.addressText; }
	public static TextView getDetailText(MapCardActivity a) { return a.detailText; }
	public static TextView getPhoneText(MapCardActivity a) { return a.phoneText; }
	public static RelativeLayout getPhoneLayout(MapCardActivity a) { return a.phoneLayout; }
	public static void setMapImage(MapCardActivity a, ImageView v) { a.mapImage = v; }
	public static void setNameText(MapCardActivity a, TextView v) { a.nameText = v; }
	public static void setAddressText(MapCardActivity a, TextView v) { a.addressText = v; }
	public static void setDetailText(MapCardActivity a, TextView v) { a.detailText = v; }
	public static void setPhoneText(MapCardActivity a, TextView v) { a.phoneText = v; }
	public static void setPhoneLayout(MapCardActivity a, RelativeLayout v) { a.phoneLayout = v; }
}
