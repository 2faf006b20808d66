/*
 * Shows one image full screen: builds its URL once from the SourceID extra and loads it in a
 * zoomable web view. Custom clients and touch listeners on the page and the bar handle loading and
 * focus, while separate buttons close, reload or toggle the menu bar. The menu bar's grid holds
 * two actions made here that carry only a type.
 */
package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.GridView;

import cn.ralrotra.client1652434.component.MenuBar;
import unnamed.ActionItem;
import unnamed.CloseClickListener;
import unnamed.ContentListAdapter;
import unnamed.ImageUrlBuilder;
import unnamed.ImageViewerChromeClient;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageViewerWebViewClient;
import unnamed.ImageViewerReloadClickListener;

/**
 * Full-screen viewer of the image in extra SourceID, shown in a web view, with close and reload
 * buttons and an action menu (home, refresh).
 */
public class ImageViewerActivity extends Activity {
	public WebView imageLoader;
	public MenuBar imageMenuBar;
	private String imageUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android rejects the feature request.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.image_viewer);
		this.imageUrl = ImageUrlBuilder.buildImageUrl(this, getIntent().getStringExtra("SourceID"), 0, 0);
		this.imageMenuBar = (MenuBar) findViewById(R.id.image_menubar);
		this.imageLoader = (WebView) findViewById(R.id.image_web);
		this.imageLoader.getSettings().setBuiltInZoomControls(true);
		this.imageLoader.setWebViewClient(new ImageViewerWebViewClient(this));
		this.imageLoader.setWebChromeClient(new ImageViewerChromeClient(this));
		this.imageLoader.setOnTouchListener(new ImageViewerFocusTouchListener(this));
		findViewById(R.id.image_bar).setOnTouchListener(new ImageViewerTouchListener(this));
		findViewById(R.id.image_close).setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.image_reload).setOnClickListener(new ImageViewerReloadClickListener(this));
		findViewById(R.id.image_menu).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imageMenuBar.toggleMenu();
			}
		});
		// Each action has only its type set, 100 then 105, and the adapter shows them in that
		// order.
		ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
		for (int type : new int[] { 100, 105 }) {
			ActionItem action = new ActionItem();
			action.type = type;
			actions.add(action);
		}
		((GridView) findViewById(R.id.image_actions)).setAdapter(new ContentListAdapter(this, this, actions));
		// Loaded last, after every client and listener is attached, so the first load's callbacks
		// reach them.
		this.imageLoader.loadUrl(this.imageUrl);
	}

	/**
	 * Returns the URL built in onCreate; null before onCreate has run.
	 */
	public static String getImageUrl(ImageViewerActivity activity) {
		return activity.imageUrl;
	}
}
