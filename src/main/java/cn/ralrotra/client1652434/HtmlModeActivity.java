package cn.ralrotra.client1652434;

import java.util.Stack;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.AlertChromeClient;
import unnamed.HtmlDownloadListener;
import unnamed.DragTouchListener;
import unnamed.HistoryEntry;
import unnamed.HtmlBackButtonListener;
import unnamed.HtmlForwardClickListener;
import unnamed.HtmlModeDragListener;
import unnamed.HtmlReloadClickListener;
import unnamed.HtmlWebViewClient;
import unnamed.ShowControlsTouchListener;

/**
 * A site shown as the whole app: the link of its ActionItem in a web view, with a control bar (back,
 * forward, reload) that a touch on the page collapses, when the action is collapsible, to a draggable
 * pair: the title handle (a tap brings the bar back) and a back button.
 */
public class HtmlModeActivity extends Activity {
	public WebView webView;
	public Handler handler = new Handler();
	public Stack<HistoryEntry> historyStack = new Stack<HistoryEntry>();
	/** The action it was opened with: link, name, fixedTitle, collapsible. */
	public ActionItem pageConfig;
	public String pageTitle;
	private View controls;
	private TextView handle;
	private View floatingBack;
	private int lastY;
	private int downY;
	private boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		setContentView(R.layout.html_mode);
		this.pageConfig = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		this.webView = (WebView) findViewById(R.id.webview);
		this.controls = findViewById(R.id.html_controls);
		this.handle = (TextView) findViewById(R.id.html_handle);
		this.floatingBack = findViewById(R.id.html_float_back);
		setTitle(this.pageConfig.name);
		CookieSyncManager.createInstance(this);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setBlockNetworkImage(true);
		this.webView.setWebViewClient(new HtmlWebViewClient(this));
		this.webView.setWebChromeClient(new AlertChromeClient(this));
		this.webView.setDownloadListener(new HtmlDownloadListener(this));
		this.webView.setOnTouchListener(new ShowControlsTouchListener(this));
		findViewById(R.id.html_back).setOnClickListener(new HtmlBackButtonListener(this));
		findViewById(R.id.html_forward).setOnClickListener(new HtmlForwardClickListener(this));
		findViewById(R.id.html_reload).setOnClickListener(new HtmlReloadClickListener(this));
		this.handle.setOnTouchListener(new DragTouchListener(this));
		this.floatingBack.setOnTouchListener(new HtmlModeDragListener(this));
		this.webView.loadUrl(this.pageConfig.link);
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		this.handle.setText(title);
	}

	@Override
	public void onBackPressed() {
		new HtmlBackButtonListener(this).onClick(this.webView);
	}

	/** The control bar. */
	public static View getCollapsedView(HtmlModeActivity a) {
		return a.controls;
	}

	/** The floating back button, dragged along with the handle. */
	public static View getToolbar(HtmlModeActivity a) {
		return a.floatingBack;
	}

	/** The title handle of the collapsed controls. */
	public static View getTitleBar(HtmlModeActivity a) {
		return a.handle;
	}

	/** The handle, dragged along with the floating back button. */
	public static View getCompanionView(HtmlModeActivity a) {
		return a.handle;
	}

	/** The lowest bottom edge a dragged view may take: the screen's. */
	public static int getMaxBottom(HtmlModeActivity a) {
		return ((View) a.webView.getParent()).getHeight();
	}

	public static int getLastY(HtmlModeActivity a) {
		return a.lastY;
	}

	public static void setLastY(HtmlModeActivity a, int y) {
		a.lastY = y;
	}

	public static int getDownY(HtmlModeActivity a) {
		return a.downY;
	}

	public static void setDownY(HtmlModeActivity a, int y) {
		a.downY = y;
	}

	public static boolean isDragging(HtmlModeActivity a) {
		return a.dragging;
	}

	public static void setDragging(HtmlModeActivity a, boolean dragging) {
		a.dragging = dragging;
	}
}
