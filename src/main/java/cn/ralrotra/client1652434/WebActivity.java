/*
 * Reads the link to open from the intent and builds the screen from WebActivityLayout, which
 * receives the activity itself. The static setters and getters hold the toolbar, its buttons and
 * the drag state for the code that builds and moves them; the web view and url are public fields
 * for the same code. getMaxBottom bounds how far the floating buttons can go.
 */
package cn.ralrotra.client1652434;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ActionItem;
import unnamed.WebActivityLayout;

/**
 * The app's browser: the link of the extra ActionItem in a web view with back, forward and refresh
 * on a toolbar that folds into two floating buttons.
 */
public class WebActivity extends BaseActivity {
	public boolean innerMode;
	public WebView webView;
	public String url;
	private ImageView toggleButton, dragButton, refreshButton, backButton, forwardButton;
	private LinearLayout toolbar;
	/**
	 * Y of the last touch during a drag; together with dragging it is kept between touch events.
	 */
	private int lastTouchY;
	private boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the layout is constructed, so the layout can read it while building.
		url = ((ActionItem) getIntent().getSerializableExtra("ActionItem")).link;
		mainview.addView(new WebActivityLayout(this, this), new ViewGroup.LayoutParams(-1, -1));
	}

	public static void setToggleButton(WebActivity a, ImageView view) {
		a.toggleButton = view;
	}

	public static ImageView getToggleButton(WebActivity a) {
		return a.toggleButton;
	}

	public static void setDragButton(WebActivity a, ImageView view) {
		a.dragButton = view;
	}

	public static ImageView getDragButton(WebActivity a) {
		return a.dragButton;
	}

	public static void setRefreshButton(WebActivity a, ImageView view) {
		a.refreshButton = view;
	}

	public static ImageView getRefreshButton(WebActivity a) {
		return a.refreshButton;
	}

	public static void setBackButton(WebActivity a, ImageView view) {
		a.backButton = view;
	}

	public static ImageView getBackButton(WebActivity a) {
		return a.backButton;
	}

	public static void setForwardButton(WebActivity a, ImageView view) {
		a.forwardButton = view;
	}

	public static ImageView getForwardButton(WebActivity a) {
		return a.forwardButton;
	}

	public static void setToolbar(WebActivity a, LinearLayout view) {
		a.toolbar = view;
	}

	public static LinearLayout getToolbar(WebActivity a) {
		return a.toolbar;
	}

	public static void setLastTouchY(WebActivity a, int y) {
		a.lastTouchY = y;
	}

	public static int getLastTouchY(WebActivity a) {
		return a.lastTouchY;
	}

	public static void setDragging(WebActivity a, boolean dragging) {
		a.dragging = dragging;
	}

	public static boolean isDragging(WebActivity a) {
		return a.dragging;
	}

	/** The lowest place of the floating buttons: the bottom of the page's area. */
	public static int getMaxBottom(WebActivity a) {
		// Reads the parent's current height, so it is 0 before the first layout pass, and webView
		// must already be assigned.
		return ((View) a.webView.getParent()).getHeight();
	}
}
