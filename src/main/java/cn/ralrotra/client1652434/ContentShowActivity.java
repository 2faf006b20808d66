package cn.ralrotra.client1652434;

import java.util.ArrayList;
import java.util.Stack;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ActionItem;
import unnamed.CloseMenuListener;
import unnamed.ContentLoadTask;
import unnamed.ContentPage;
import unnamed.ContentShowLayout;
import unnamed.HistoryEntry;
import unnamed.ContentShowStatusDialogListener;
import unnamed.ItemDialogData;
import unnamed.NoOptimizeMenuListener;
import unnamed.TextSizeMenuListener;
import unnamed.ToggleImageMenuListener;
import unnamed.ToggleNightModeMenuListener;
import unnamed.UpdateContentRunnable;

/**
 * The article reader: the article of the extra ActionItem (contentId), rendered into a web view
 * with a toolbar that folds into two floating buttons; the options menu sets how it is shown.
 */
public class ContentShowActivity extends BaseActivity {
	public boolean innerMode;
	public WebView webView;
	public ProgressDialog progressDialog;
	public Runnable loadRunnable = new ContentLoadTask(this);
	public Handler handler = new Handler();
	public boolean loading, nightMode, cached, restored, rawHtmlMode, isExternal;
	/** The page to load: 1 starts the article anew. */
	public int loadMode = 1;
	public int nextPage;
	public StringBuilder htmlBuilder = new StringBuilder();
	public ContentPage pageContent;
	public ActionItem contentInfo;
	public String contentId, extraParam, refreshFlag = "0", currentUrl, baseUrl, title;
	public ArrayList<ActionItem> menuItems;
	public Stack<HistoryEntry> historyStack = new Stack<HistoryEntry>();
	public Stack<HistoryEntry> forwardStack = new Stack<HistoryEntry>();
	public AlertDialog textSizeDialog;
	private ImageView toggleButton, dragButton, refreshButton, backButton, forwardButton;
	private LinearLayout toolbar;
	private int lastY;
	private boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentInfo = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		contentId = String.valueOf(contentInfo.contentId);
		extraParam = contentInfo.param;
		mainview.addView(new ContentShowLayout(this, this), new ViewGroup.LayoutParams(-1, -1));
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.post(new UpdateContentRunnable(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SharedPreferences prefs = getSharedPreferences("htmlshow", 0);
		menu.add(R.string.text_size).setOnMenuItemClickListener(new TextSizeMenuListener(this));
		menu.add(prefs.getInt("ShowImg", 1) == 0 ? R.string.show_images : R.string.hide_images).setOnMenuItemClickListener(
				new ToggleImageMenuListener(this));
		menu.add(prefs.getBoolean("NightMode", false) ? R.string.day_mode : R.string.night_mode).setOnMenuItemClickListener(
				new ToggleNightModeMenuListener(this));
		menu.add(prefs.getInt("NoOptimize", 0) == 0 ? R.string.layout_original : R.string.layout_optimized).setOnMenuItemClickListener(
				new NoOptimizeMenuListener(this));
		menu.add(R.string.str_close).setOnMenuItemClickListener(new CloseMenuListener(this));
		return true;
	}

	/** The page of htmlBuilder in the text size and the night mode of the htmlshow preferences. */
	public static String buildHtml(ContentShowActivity a) {
		int size = a.getSharedPreferences("htmlshow", 0).getInt("txtSize", android.R.style.TextAppearance_Small);
		String font = size == android.R.style.TextAppearance_Small ? "small" : size == android.R.style.TextAppearance_Medium ? "medium"
				: "large";
		return "<html><head><meta charset=\"utf-8\"/></head><body style=\"font-size:" + font
				+ (a.nightMode ? ";background-color:#2b2b2b;color:#bbbbbb" : "") + "\">" + a.htmlBuilder + "</body></html>";
	}

	/** Offers the actions of the failed status, a retry (unless noRetry) and cancel. */
	public void showErrorDialog(final ContentShowActivity activity, final ItemDialogData status) {
		handler.post(new Runnable() {
			public void run() {
				ArrayList<CharSequence> choices = new ArrayList<CharSequence>();
				for (ActionItem item : status.actionItems)
					choices.add(item.name);
				if (!status.noRetry)
					choices.add(getString(R.string.str_reload));
				choices.add(getString(R.string.str_cancel));
				CharSequence[] items = choices.toArray(new CharSequence[0]);
				new AlertDialog.Builder(activity).setTitle(status.message).setItems(items, new ContentShowStatusDialogListener(activity, status, items))
						.show();
			}
		});
	}

	/**
	 * Leaves the current entry of the history (and its repeats) and shows the one before. The entry
	 * left goes on top of the forward stack, whose bottom, as in the history, is an entry shown: so
	 * forward has an entry to show while the stack holds more than one.
	 */
	public void goBack() {
		HistoryEntry current = historyStack.pop();
		HistoryEntry entry = historyStack.pop();
		while (entry.id.equals(current.id) && !historyStack.isEmpty())
			entry = historyStack.pop();
		if (forwardStack.isEmpty())
			forwardStack.push(entry);
		forwardStack.push(current);
		show(entry);
	}

	private void show(HistoryEntry entry) {
		isExternal = entry.isUrl;
		if (entry.isUrl) {
			webView.loadUrl(entry.id);
		} else {
			contentId = entry.id;
			cached = entry.cached;
			loadMode = 1;
			progressDialog.show();
			new Thread(loadRunnable).start();
		}
	}

	/** Forward: in the web view's own history, else the entry that back left last. */
	public void onPanelAClick() {
		if (webView.canGoForward())
			webView.goForward();
		else if (forwardStack.size() > 1)
			show(forwardStack.pop());
	}

	/** Loads the article anew from the server. */
	public void onPanelBClick() {
		refreshFlag = "1";
		loadMode = 1;
		progressDialog.show();
		new Thread(loadRunnable).start();
	}

	/** Closes the text size choice once the page is shown in the new size. */
	public void refreshView() {
		textSizeDialog.dismiss();
	}

	public static void setBottomOignore(ContentShowActivity a, ImageView view) {
		a.toggleButton = view;
	}

	public static void setBottomIgnore(ContentShowActivity a, ImageView view) {
		a.dragButton = view;
	}

	public static void setBackBtn(ContentShowActivity a, ImageView view) {
		a.refreshButton = view;
	}

	public static void setCommentBtn(ContentShowActivity a, ImageView view) {
		a.backButton = view;
	}

	public static void setShareBtn(ContentShowActivity a, ImageView view) {
		a.forwardButton = view;
	}

	public static void setPageBar(ContentShowActivity a, LinearLayout view) {
		a.toolbar = view;
	}

	/** The toolbar's back. */
	public static ImageView getBackOrFinishButton(ContentShowActivity a) {
		return a.backButton;
	}

	/** The toolbar's forward. */
	public static ImageView getForwardButton(ContentShowActivity a) {
		return a.forwardButton;
	}

	/** The toolbar's refresh. */
	public static ImageView getPanelBButton(ContentShowActivity a) {
		return a.refreshButton;
	}

	/** The upper floating button: back. */
	public static ImageView getBackButton(ContentShowActivity a) {
		return a.dragButton;
	}

	/** The lower floating button: shows the toolbar. */
	public static ImageView getCollapseButton(ContentShowActivity a) {
		return a.toggleButton;
	}

	/** The toolbar. */
	public static LinearLayout getExpandButton(ContentShowActivity a) {
		return a.toolbar;
	}

	public static void setLastY(ContentShowActivity a, int y) {
		a.lastY = y;
	}

	public static int getLastY(ContentShowActivity a) {
		return a.lastY;
	}

	public static void setDragging(ContentShowActivity a, boolean dragging) {
		a.dragging = dragging;
	}

	public static boolean isDragging(ContentShowActivity a) {
		return a.dragging;
	}

	/** The lowest place of the floating buttons: the bottom of the page's area. */
	public static int getMaxBottom(ContentShowActivity a) {
		return ((View) a.webView.getParent()).getHeight();
	}
}
