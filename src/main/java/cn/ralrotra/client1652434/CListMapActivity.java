/*
 * Shows the places of a list as markers on a map. onCreate shows the title bar with back and menu
 * buttons, adds a MapView, then fetches MapList for the action's contentId on a worker thread. The
 * reply's "places" become one overlay that is added on the main thread; any failure, including a
 * reply marked unsuccessful, becomes an alert.
 */
package cn.ralrotra.client1652434;

import org.json.JSONArray;
import org.json.JSONObject;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import unnamed.ActionItem;
import unnamed.HttpClient;
import unnamed.ImageUrlBuilder;
import unnamed.ItemDialogData;
import unnamed.MapBackClickListener;
import unnamed.MapMenuClickListener;
import unnamed.ServerConfig;

/**
 * The places of a list (the action's contentId) marked on the map, with back and the menu.
 */
public class CListMapActivity extends BaseActivity {
	public MapView mapView;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Final so the worker thread can read it.
		final ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		initView();
		// The base layout keeps the title bar hidden, so it is shown here.
		leftLayout.setVisibility(View.VISIBLE);
		titlebar.setVisibility(View.VISIBLE);
		btn_left.setImageResource(R.drawable.btn_back);
		btn_left.setOnClickListener(new MapBackClickListener(this));
		btn_menu.setOnClickListener(new MapMenuClickListener(this));
		titleText.setText(item.name);
		menuBar.setlistAdapter(this, null);
		mapView = new MapView(this);
		mainview.addView(mapView);
		new Thread(new Runnable() {
			public void run() {
				try {
					String url = ServerConfig.getBaseUrl(CListMapActivity.this, item.serverKey) + "/content/MapList."
							+ ServerConfig.dynaPageExtension + "?ID=" + item.contentId + ServerConfig.getCommonParams(CListMapActivity.this);
					// The reply is served from the cache only when the item's cacheTime is
					// positive.
					JSONObject reply = new JSONObject(HttpClient.request(CListMapActivity.this, url, item.cacheTime, item.cacheTime > 0, true));
					ItemDialogData status = ItemDialogData.of(reply);
					// An unsuccessful reply is turned into an exception so the catch below shows
					// the server's message.
					if (!status.success)
						throw new Exception(status.message);
					JSONArray places = reply.getJSONArray("places");
					final ItemizedOverlay overlay = new ItemizedOverlay();
					for (int i = 0; i < places.length(); i++) {
						JSONObject place = places.getJSONObject(i);
						// Degrees are scaled to integer microdegrees for GeoPoint; for example
						// 39.9 becomes 39900000.
						overlay.addItem(new OverlayItem(new GeoPoint((int) (place.getDouble("lat") * 1E6), (int) (place.getDouble("lng") * 1E6)),
								place.optString("name"), place.optString("address")));
					}
					// The overlay is built off the main thread but attached and redrawn only
					// through the handler.
					handler.post(new Runnable() {
						public void run() {
							mapView.getOverlays().add(overlay);
							mapView.invalidate();
						}
					});
				} catch (final Exception e) {
					handler.post(new Runnable() {
						public void run() {
							ImageUrlBuilder.showAlert(CListMapActivity.this, getString(R.string.str_prompt), e.getMessage(), R.drawable.ic_launcher);
						}
					});
				}
			}
		}).start();
	}
}
