/*
 * Shows a server-defined page in one of two forms: an HTML page in a WebView, or native modules
 * laid out in a ScrollView. onCreate reads the page id and extra query text from the intent and
 * installs MainLayout. MainLayout wires the views and touch handlers, configures the WebView
 * through WebViewInit, shows a spinner and starts loadContent on a new thread. loadContent fetches
 * and parses the page off the main thread, then posts the view switch through mHandler, or posts
 * an error dialog through loadHandler. The isLoading flag is shared by loadContent, the WebView
 * client and ReloadAll so that a new load is skipped while the flag is set.
 */
package cn.ralrotra.client1652434.modulepage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.ralrotra.client1652434.BaseActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.MyApplication;
import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.main;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionHelper;
import unnamed.BackgroundImageTask;
import unnamed.HttpClient;
import unnamed.ImageUrlBuilder;
import unnamed.ModulePageData;
import unnamed.PageScriptTask;
import unnamed.ServerConfig;
import unnamed.UrlActionType;
import unnamed.UrlResult;

public class ModulePageActivity extends BaseActivity {
	ModulePageData modulePage;
	WebView webView;
	ProgressDialog progressDialog;
	ScrollView scrollView;
	ModulePageLayout modulePageLayout;
	/**
	 * DynaID goes into the DynaID query parameter. ActionParam is appended directly after
	 * "PageSize=20", so a non-empty value needs its own leading separator.
	 */
	int DynaID;
	String ActionParam;
	/**
	 * Both handlers are created during field initialization, on the thread that builds the
	 * activity, so the worker thread can post UI work through either one.
	 */
	Handler loadHandler = new Handler();
	Handler mHandler = new Handler();
	/**
	 * Set when loadContent begins a fetch. It is cleared when the HTML page finishes, when native
	 * modules are added, or when the fetch throws. loadContent and ReloadAll do nothing while it
	 * is true.
	 */
	boolean isLoading = false;
	/**
	 * Read from the "InnerMode" intent extra and false by default. When true, the shared
	 * ContentActivityGroup.menuBar is used instead of this activity's own title bar and menuBar.
	 */
	boolean InnerMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flavor string is read from resources, and ImageUrlBuilder is set up only when it
		// equals "2". The same check appears in onPause and onResume.
		if (this.getString(R.string.FLAVOR_ndAnalytics).equals("2")) {
			ImageUrlBuilder.setup(this);
		}
		MyApplication.instance.addActivity(this);
		// Without extras, DynaID stays 0 and ActionParam stays null, which loadContent turns into
		// an empty suffix.
		if (getIntent().getExtras() != null) {
			DynaID = getIntent().getExtras().getInt("DynaID");
			ActionParam = getIntent().getExtras().getString("ActionParam");
		}
		// Clearing mainview first leaves MainLayout as its only child.
		mainview.removeAllViews();
		mainview.addView(new MainLayout(this, this));
	}

	/**
	 * The constructor does all of the wiring and ends by starting the first fetch, so creating a
	 * MainLayout also starts a network load.
	 */
	static class MainLayout extends RelativeLayout {
		final ModulePageActivity activity;

		@SuppressLint("SetJavaScriptEnabled")
		public MainLayout(final ModulePageActivity activity,
				final Context context) {
			super(context);
			this.activity = activity;
			inflate(context, R.layout.modulepagelayout, this);
			// InnerMode has to be read here, before the branch below chooses which menu bar the
			// touch handlers close.
			activity.InnerMode = activity.getIntent().getBooleanExtra(
					"InnerMode", false);
			activity.scrollView = (ScrollView) findViewById(R.id.scrollView);
			activity.modulePageLayout = (ModulePageLayout) findViewById(R.id.layout);
			activity.webView = (WebView) findViewById(R.id.webview);
			if (activity.InnerMode) {
				activity.webView
						.setOnTouchListener(new android.view.View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								// 关闭菜单栏
								ContentActivityGroup.menuBar.hideMenu();
								return false;
							}
						});
				activity.modulePageLayout
						.setOnTouchListener(new android.view.View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								// 关闭菜单栏
								ContentActivityGroup.menuBar.hideMenu();
								switch (event.getAction()) {
								case MotionEvent.ACTION_DOWN:
								case MotionEvent.ACTION_UP:
									// Any touch on the module layout hides the menu, and a down or
									// up event also gives the layout focus. Returning false lets
									// the view still handle the event normally.
									if (!v.hasFocus())
										v.requestFocus();
									break;
								}
								return false;
							}
						});

			} else {
				// In standalone mode the base activity's title bar is shown. Its left button
				// becomes a back button that finishes the activity, and the menu button opens
				// menuBar.
				activity.initView();
				activity.leftLayout.setVisibility(View.VISIBLE);
				activity.titlebar.setVisibility(View.VISIBLE);
				activity.btn_left.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.btn_back));
				activity.btn_left.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});
				activity.btn_menu.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.menuBar.showMenu();
					}
				});
				activity.titlebar
						.setOnTouchListener(new android.view.View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								activity.menuBar.hideMenu();
								return false;
							}
						});
				activity.webView
						.setOnTouchListener(new android.view.View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								// 关闭菜单栏
								activity.menuBar.hideMenu();
								return false;
							}
						});
				activity.modulePageLayout
						.setOnTouchListener(new android.view.View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								// 关闭菜单栏
								activity.menuBar.hideMenu();
								switch (event.getAction()) {
								case MotionEvent.ACTION_DOWN:
								case MotionEvent.ACTION_UP:
									if (!v.hasFocus())
										v.requestFocus();
									break;
								}
								return false;
							}
						});
			}

			// The settings and clients have to be in place before loadContent posts
			// loadDataWithBaseURL.
			activity.WebViewInit(activity.webView);

			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.progressDialog.setMessage(activity.getString(R.string.str_loading));
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.setCanceledOnTouchOutside(true);
			// The dialog can be cancelled by touch, but cancelling it does not stop the worker
			// thread started next.
			activity.progressDialog.show();
			// start dynapage thread
			new Thread(activity.loadContent).start();
		}
	}// MainLayout

	@SuppressLint("SetJavaScriptEnabled")
	final void WebViewInit(WebView mWebView) {
		mWebView.setBackgroundColor(getResources().getColor(R.color.body_bg));
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setSaveFormData(false);
		mWebView.getSettings().setSavePassword(false);
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mWebView.setInitialScale(100);
		mWebView.getSettings().setSupportZoom(false);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		mWebView.getSettings().setSupportMultipleWindows(false);
		mWebView.getSettings().setUseWideViewPort(false);
		mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		// Network images stay blocked until onPageFinished turns them back on.
		mWebView.getSettings().setBlockNetworkImage(true);
		mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		mWebView.requestFocusFromTouch();
		mWebView.requestFocus(View.FOCUS_DOWN);
		mWebView.getSettings().setDatabaseEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				// Returning true makes the WebView wait for result.confirm(), which only the
				// positive button calls. setCancelable(false) keeps the dialog from closing any
				// other way.
				AlertDialog.Builder localBuilder = new AlertDialog.Builder(
						ModulePageActivity.this)
						.setTitle(R.string.str_prompt)
						.setMessage(message)
						.setPositiveButton(R.string.str_confirm,
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										result.confirm();
									}
								});
				localBuilder.setCancelable(false);
				localBuilder.create();
				localBuilder.show();
				return true;
			}
		});
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(final String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				// The download URL is handed to whichever app handles ACTION_VIEW, and only after
				// the user confirms. The negative button does nothing.
				new AlertDialog.Builder(ModulePageActivity.this)
						.setIcon(R.drawable.ic_launcher)
						.setTitle(R.string.str_prompt)
						.setMessage(R.string.str_downloadapp)
						.setPositiveButton(R.string.str_confirm,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										Intent intent = new Intent(
												Intent.ACTION_VIEW);
										intent.setData(Uri.parse(url));
										startActivity(intent);
									}
								})
						.setNegativeButton(R.string.str_cancel,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								}).show();
			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				ImageUrlBuilder.log("ZhuiDebug", "onPageStarted:" + url);
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				ImageUrlBuilder.log("ZhuiDebug", "onPageFinished");
				super.onPageFinished(view, url);
				// Once a page finishes, images are unblocked, the WebView is shown, loading is
				// marked done, cookies are synced, and PageScriptTask runs for the finished URL
				// with 0.
				view.getSettings().setBlockNetworkImage(false);
				view.getSettings().setLoadsImagesAutomatically(true);
				view.setVisibility(View.VISIBLE);
				isLoading = false;
				CookieSyncManager.getInstance().sync();
				PageScriptTask task = new PageScriptTask(ModulePageActivity.this,
						url, 0);
				task.execute();
			}

			// Returning false lets the WebView load the URL itself, which happens only when
			// resolveUrl reports passThrough. Every other URL is kept from loading here.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				UrlResult ur = ImageUrlBuilder.resolveUrl(ModulePageActivity.this,
						url);
				if (ur.passThrough) {
					super.shouldOverrideUrlLoading(view, url);
					return false;
				} else {
					// For an ACTIONGROUP result, ur.value must be a decimal integer because
					// Integer.parseInt throws otherwise. It is resolved again as, for example,
					// "actionitems:12" when the value is "12".
					if (ur.actionType == UrlActionType.ACTIONGROUP) {
						int actionGroupId = Integer.parseInt(ur.value);
						String actionItems = "actionitems:" + actionGroupId;
						ImageUrlBuilder.resolveUrl(
								ModulePageActivity.this, actionItems);
					}
				}
				return true;
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Flavor "1" stops the NdAnalytics session and flavor "2" calls ImageUrlBuilder.pause. Any
		// other value does nothing, and onResume mirrors this.
		if (this.getString(R.string.FLAVOR_ndAnalytics).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (this.getString(R.string.FLAVOR_ndAnalytics).equals("2")) {
			ImageUrlBuilder.pause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.getString(R.string.FLAVOR_ndAnalytics).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (this.getString(R.string.FLAVOR_ndAnalytics).equals("2")) {
			ImageUrlBuilder.resume(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stopping the carousels on destroy keeps them from running after the activity is gone.
		modulePageLayout.stopCarousels();
	}

	Runnable loadContent = new Runnable() {
		@Override
		public void run() {
			try {
				if (!isLoading) {
					isLoading = true;
					// With DynaID 5 and a null ActionParam, the query becomes
					// "?DynaID=5&PageSize=20" followed by the common parameters, all after the
					// base URL and "/content/DynaPage." plus the extension.
					String url = ServerConfig.getBaseUrl(ModulePageActivity.this,
							"")
							+ "/content/DynaPage."
							+ ServerConfig.dynaPageExtension
							+ "?DynaID="
							+ DynaID + "&PageSize=20" + (ActionParam == null ? "" : ActionParam)
							+ ServerConfig.getCommonParams(ModulePageActivity.this);
					byte[] b = HttpClient.fetch(ModulePageActivity.this, url, 0,
							false, true);
					// ModulePageData parses the raw response bytes into html, background and
					// module fields.
					modulePage = new ModulePageData(b);
					if (modulePage != null) {
						// The view switch touches widgets, so it is posted to the main thread
						// instead of running on this worker thread.
						mHandler.post(new Runnable() {
							public void run() {
								// show webview or scrollview
								if (!modulePage.html.equals("")) {
									scrollView.setVisibility(View.GONE);
									webView.setVisibility(View.VISIBLE);
									// The server base URL is passed as the page base so that
									// relative links and resources in the HTML resolve against it.
									webView.loadDataWithBaseURL(ServerConfig.getBaseUrl(ModulePageActivity.this,""), modulePage.html, "text/html","utf-8","");
								} else {
									webView.setVisibility(View.GONE);
									scrollView.setVisibility(View.VISIBLE);
									// 背景色
									if (modulePage.backgroundColor != 0)
										scrollView
												.setBackgroundColor(modulePage.backgroundColor);
									if (modulePage.backgroundImageUrl != null
											&& !modulePage.backgroundImageUrl
													.equals(""))
										// 加载背景图
										new BackgroundImageTask(
												ModulePageActivity.this, scrollView,
												modulePage.backgroundImageUrl)
												.execute();
									// 模板信息
									modulePageLayout.addModules(modulePage);
									// In the native branch, loading ends here. In the HTML branch,
									// the flag stays set until onPageFinished.
									isLoading = false;
									// The menu adapter is refreshed on whichever menu bar belongs
									// to the current mode.
									if (!InnerMode) {
										menuBar.setlistAdapter(ModulePageActivity.this,
												null);
									} else {
										ContentActivityGroup.menuBar.setlistAdapter(
												ModulePageActivity.this, null);
									}
								}
							}
						});
					}
					// The spinner is dismissed right after posting, so it can close before the
					// posted view switch has run.
					progressDialog.dismiss();
				}
			} catch (final Exception e) {
				// The flag is cleared so that the Reload button's new thread is not skipped. The
				// error dialog shows the exception message, Reload reshows the spinner and starts
				// loadContent again, and Close finishes the activity.
				e.printStackTrace();
				isLoading = false;
				progressDialog.dismiss();
				loadHandler.post(new Runnable() {
					@Override
					public void run() {
						new AlertDialog.Builder(ModulePageActivity.this)
								.setIcon(R.drawable.ic_launcher)
								.setTitle(R.string.str_prompt)
								.setMessage(e.getMessage())
								.setPositiveButton(R.string.str_reload,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												progressDialog.show();
												new Thread(loadContent).start();
											}
										})
								.setNegativeButton(R.string.str_close,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												finish();
											}
										}).show();
					}
				});
			}
		}
	};

	/**
	 * Runs only when no load is in progress. It replaces the spinner, then stops the carousels and
	 * clears the modules so that addModules starts from an empty layout before the page is fetched
	 * again.
	 */
	private void ReloadAll() {
		if (!isLoading) {
			progressDialog = new ProgressDialog(this);
			progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(this.getString(R.string.str_loading));
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(true);
			progressDialog.show();
			modulePageLayout.stopCarousels();
			modulePageLayout.removeAllViews();
			new Thread(loadContent).start();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For REQUEST_ACTION results: 1 finishes, 2 reloads in place, 6 passes result 2 to the
		// caller and finishes, and 7 returns to main. 8 does the same as 7 but adds the RELOAD
		// extra.
		switch (requestCode) {
		case ActionHelper.REQUEST_ACTION:
			switch (resultCode) {
			case 1:
				finish();
				break;
			case 2:
				ReloadAll();
				break;
			case 6:
				setResult(2);
				finish();
				break;
			case 7:
				Intent intent2 = new Intent(this, main.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);// 直接在栈顶的activity不会刷新
				startActivity(intent2);
				break;
			case 8:
				Intent intent1 = new Intent(this, main.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);// 直接在栈顶的activity不会刷新
				intent1.putExtra("RELOAD", true);
				startActivity(intent1);
			default:
				break;
			}
			break;
		default:
			break;
		}
	}
}
