/*
 * Shows a commodity's details and the goods one may also like. onCreate adds CommodityHeaderLayout
 * and attaches the like adapter to the grid; onResume posts CommodityDetailUpdater to the main
 * thread, and the load runnable fetches the detail off the main thread. That loader calls
 * initDetailView, which posts one runnable that fills each text, hides rows whose key is empty,
 * loads icons and rebuilds likeItems. Views and state reach this class only through the static
 * setters; the static getters give other classes the handler, progress dialog, load flag, detail
 * and item.
 */
package cn.ralrotra.client1652434;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.component.MyScrollView;
import unnamed.ActionItem;
import unnamed.CommodityAdapter;
import unnamed.CommodityDetailLoader;
import unnamed.CommodityDetailUpdater;
import unnamed.CommodityHeaderLayout;
import unnamed.CommodityItem;
import unnamed.DetailPage;
import unnamed.ImageUrlBuilder;

/**
 * A commodity (extra ActionItem): its goods, the goods one may also like, and the page's title and
 * menu, on the group's bars inside a tab (InnerMode).
 */
public class CommodityDetailPageActivity extends BaseActivity {
	/**
	 * Backing list for the like grid's adapter; it is changed only inside the runnable posted by
	 * initDetailView, followed by notifyDataSetChanged.
	 */
	public final ArrayList<CommodityItem> likeItems = new ArrayList<CommodityItem>();
	private final Handler handler = new Handler();
	/**
	 * A single instance, handed out by getLoadRunnable.
	 */
	private final Runnable loadRunnable = new CommodityDetailLoader(this);
	/**
	 * Set through setLoading and read through isLoading by the code that starts loads.
	 */
	private boolean loading, innerMode;
	private DetailPage detail;
	private ActionItem item;
	private ProgressDialog progressDialog;
	private CommodityAdapter likeAdapter;
	/**
	 * The scroll view and every view below are set only through the static setters.
	 */
	private MyScrollView scrollView;
	private ImageView backImage, recommendIcon, recommendMiddleIcon;
	private TextView nameText, priceText, actualPriceText, postInfoText, leaveMessageText, wechatText, specificationText, storeAddressText,
			viewStoreText, mapNaviText, descriptionLabel, recommendLabel, recommendMiddleLabel;
	private RelativeLayout specificationLayout, storeLayout, descriptionLayout, recommendLayout, likeInfoLayout;
	private GridView likeGridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// likeGridView must already be set through setLikeGridView, or the adapter line below has
		// no grid.
		mainview.addView(new CommodityHeaderLayout(this, this));
		likeAdapter = new CommodityAdapter(this, this);
		likeGridView.setAdapter(likeAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posted rather than run directly, so the update runs on the main thread after onResume
		// returns.
		handler.post(new CommodityDetailUpdater(this));
	}

	/** Shows the goods of data (on the UI thread; the load thread calls it). */
	public void initDetailView(final CommodityDetailPageActivity a, final JSONObject data) {
		handler.post(new Runnable() {
			public void run() {
				// For a plain text row, the row and its text are the same view, so an empty value
				// hides the text itself.
				show(a.nameText, a.nameText, data, "name");
				show(a.priceText, a.priceText, data, "price");
				show(a.actualPriceText, a.actualPriceText, data, "actualPrice");
				show(a.postInfoText, a.postInfoText, data, "postInfo");
				show(a.leaveMessageText, a.leaveMessageText, data, "leaveMessage");
				show(a.wechatText, a.wechatText, data, "wechat");
				// Here a whole layout is hidden while its label gets the text; for example an
				// empty "specification" hides specificationLayout.
				show(a.specificationLayout, a.specificationText, data, "specification");
				show(a.storeLayout, a.storeAddressText, data, "storeAddress");
				show(a.viewStoreText, a.viewStoreText, data, "viewStore");
				show(a.mapNaviText, a.mapNaviText, data, "mapNavi");
				show(a.descriptionLayout, a.descriptionLabel, data, "description");
				show(a.recommendLayout, a.recommendLabel, data, "recommend");
				show(a.recommendMiddleLabel, a.recommendMiddleLabel, data, "recommendMiddle");
				// Icons are loaded only when their URL is not empty; otherwise the view keeps its
				// current image.
				icon(a.recommendIcon, data.optString("recommendIcon"));
				icon(a.recommendMiddleIcon, data.optString("recommendMiddleIcon"));
				// Cleared first so a second load replaces the likes instead of appending to them.
				a.likeItems.clear();
				JSONArray likes = data.optJSONArray("likes");
				// A missing "likes" array skips the loop, leaves the list empty and so hides the
				// like area.
				for (int i = 0; likes != null && i < likes.length(); i++)
					a.likeItems.add(new CommodityItem(likes.optJSONObject(i)));
				a.likeInfoLayout.setVisibility(a.likeItems.isEmpty() ? View.GONE : View.VISIBLE);
				// Needed after likeItems changes so the grid shows the new list.
				a.likeAdapter.notifyDataSetChanged();
			}
		});
	}

	/** Puts the text of key into view; row is hidden when there is none. */
	private static void show(View row, TextView view, JSONObject data, String key) {
		// The value is read as HTML; a missing key gives "" through optString.
		view.setText(Html.fromHtml(data.optString(key)));
		// The row is visible only when the value is not empty.
		row.setVisibility(data.optString(key).length() == 0 ? View.GONE : View.VISIBLE);
	}

	private void icon(ImageView view, String url) {
		// graybmp shows in the view until the image has loaded.
		if (url.length() > 0)
			imageDownload.download(this, ImageUrlBuilder.buildImageUrl(this, url, 0, 0), view, graybmp, 0, 0, null, 0);
	}

	/** Before a liked good opens: the menu closes. */
	public static void onLikeItemClick(CommodityDetailPageActivity a) {
		(a.innerMode ? ContentActivityGroup.menuBar : a.menuBar).hideMenu();
	}

	/**
	 * Static accessors used by the loader, the updater and the layout to share this screen's
	 * state.
	 */
	public static boolean isLoading(CommodityDetailPageActivity a) { return a.loading; }
	public static void setLoading(CommodityDetailPageActivity a, boolean loading) { a.loading = loading; }
	public static DetailPage getDetail(CommodityDetailPageActivity a) { return a.detail; }
	public static void setDetail(CommodityDetailPageActivity a, DetailPage detail) { a.detail = detail; }
	public static ActionItem getItem(CommodityDetailPageActivity a) { return a.item; }
	public static void setActionItem(CommodityDetailPageActivity a, ActionItem item) { a.item = item; }
	public static Handler getHandler(CommodityDetailPageActivity a) { return a.handler; }
	public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) { return a.progressDialog; }
	public static void setProgressDialog(CommodityDetailPageActivity a, ProgressDialog dialog) { a.progressDialog = dialog; }
	public static Runnable getLoadRunnable(CommodityDetailPageActivity a) { return a.loadRunnable; }
	public static boolean isInnerMode(CommodityDetailPageActivity a) { return a.innerMode; }
	public static void setInnerMode(CommodityDetailPageActivity a, boolean innerMode) { a.innerMode = innerMode; }
	public static MyScrollView getScrollView(CommodityDetailPageActivity a) { return a.scrollView; }
	public static void setScrollView(CommodityDetailPageActivity a, MyScrollView view) { a.scrollView = view; }
	public static void setBackImage(CommodityDetailPageActivity a, ImageView view) { a.backImage = view; }
	public static void setRecommendIcon(CommodityDetailPageActivity a, ImageView view) { a.recommendIcon = view; }
	public static void setRecommendMiddleIcon(CommodityDetailPageActivity a, ImageView view) { a.recommendMiddleIcon = view; }
	public static void setTitleText(CommodityDetailPageActivity a, TextView view) { a.titleText = view; }
	public static void setNameText(CommodityDetailPageActivity a, TextView view) { a.nameText = view; }
	public static void setPriceText(CommodityDetailPageActivity a, TextView view) { a.priceText = view; }
	public static void setActualPriceText(CommodityDetailPageActivity a, TextView view) { a.actualPriceText = view; }
	public static void setPostInfoText(CommodityDetailPageActivity a, TextView view) { a.postInfoText = view; }
	public static void setLeaveMessageText(CommodityDetailPageActivity a, TextView view) { a.leaveMessageText = view; }
	public static void setWechatText(CommodityDetailPageActivity a, TextView view) { a.wechatText = view; }
	public static void setSpecificationText(CommodityDetailPageActivity a, TextView view) { a.specificationText = view; }
	public static void setStoreAddressText(CommodityDetailPageActivity a, TextView view) { a.storeAddressText = view; }
	public static void setViewStoreText(CommodityDetailPageActivity a, TextView view) { a.viewStoreText = view; }
	public static void setMapNaviText(CommodityDetailPageActivity a, TextView view) { a.mapNaviText = view; }
	public static void setDescriptionLabel(CommodityDetailPageActivity a, TextView view) { a.descriptionLabel = view; }
	public static void setRecommendLabel(CommodityDetailPageActivity a, TextView view) { a.recommendLabel = view; }
	public static void setRecommendMiddleLabel(CommodityDetailPageActivity a, TextView view) { a.recommendMiddleLabel = view; }
	public static void setSpecificationLayout(CommodityDetailPageActivity a, RelativeLayout view) { a.specificationLayout = view; }
	public static void setStoreLayout(CommodityDetailPageActivity a, RelativeLayout view) { a.storeLayout = view; }
	public static void setDescriptionLayout(CommodityDetailPageActivity a, RelativeLayout view) { a.descriptionLayout = view; }
	public static void setRecommendLayout(CommodityDetailPageActivity a, RelativeLayout view) { a.recommendLayout = view; }
	public static void setLikeInfoLayout(CommodityDetailPageActivity a, RelativeLayout view) { a.likeInfoLayout = view; }
	public static void setLikeGridView(CommodityDetailPageActivity a, GridView view) { a.likeGridView = view; }
}
