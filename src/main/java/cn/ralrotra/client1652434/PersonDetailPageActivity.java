package cn.ralrotra.client1652434;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import unnamed.ActionItem;
import unnamed.DetailPage;
import unnamed.ImageUrlBuilder;
import unnamed.PersonDetailLoader;
import unnamed.ServerConfig;

/**
 * A person's page (extra ActionItem): the server's HTML, with the page's title and menu on the
 * title bar, or on the group's inside a tab (InnerMode).
 */
public class PersonDetailPageActivity extends BaseActivity implements View.OnClickListener {
	private final Handler handler = new Handler();
	private boolean loading, inGroup;
	private DetailPage page;
	private ProgressDialog progressDialog;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inGroup = getIntent().getBooleanExtra("InnerMode", false);
		webView = new WebView(this);
		mainview.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		if (!inGroup) {
			initView();
			leftLayout.setVisibility(View.VISIBLE);
			titlebar.setVisibility(View.VISIBLE);
			btn_left.setImageResource(R.drawable.btn_back);
			btn_left.setOnClickListener(this);
			btn_menu.setOnClickListener(this);
		}
		progressDialog = ImageUrlBuilder.showProgress(this, null, getString(R.string.str_loading), true);
		new Thread(new PersonDetailLoader(this)).start();
	}

	/** Sets the title on the UI thread (the load thread sets it). */
	@Override
	public void setTitle(final CharSequence title) {
		handler.post(new Runnable() {
			public void run() {
				PersonDetailPageActivity.super.setTitle(title);
			}
		});
	}

	/** Back finishes, menu shows or hides the menu. */
	public void onClick(View view) {
		if (view == btn_left)
			finish();
		else
			menuBar.toggleMenu();
	}

	/** Shows html in the page (on the UI thread; the load thread calls it). */
	public static void showHtml(final PersonDetailPageActivity a, final Context context, final String html) {
		a.handler.post(new Runnable() {
			public void run() {
				a.webView.loadDataWithBaseURL(ServerConfig.getBaseUrl(context, "") + "/", html, "text/html", "utf-8", null);
			}
		});
	}

	public static ActionItem getItem(PersonDetailPageActivity a) { return (ActionItem) a.getIntent().getSerializableExtra("ActionItem"); }
	public static boolean isLoading(PersonDetailPageActivity a) { return a.loading; }
	public static void setLoading(PersonDetailPageActivity a, boolean loading) { a.loading = loading; }
	public static DetailPage getPage(PersonDetailPageActivity a) { return a.page; }
	public static void setPage(PersonDetailPageActivity a, DetailPage page) { a.page = page; }
	public static Handler getHandler(PersonDetailPageActivity a) { return a.handler; }
	public static ProgressDialog getProgressDialog(PersonDetailPageActivity a) { return a.progressDialog; }
	public static boolean isInGroup(PersonDetailPageActivity a) { return a.inGroup; }
}
