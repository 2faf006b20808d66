/*
 * Robolectric tests for ContentShowActivity, which renders server articles as HTML in its WebView,
 * together with ContentActivityGroup for raw pages and WebActivity as the in-app browser. The
 * static helpers open a home item and wait for the first HTML, read the last loadDataWithBaseURL
 * call, and run an action then wait for a different load with loading false. The tests check the
 * generated HTML for each kind of segment, the custom link schemes handled in
 * shouldOverrideUrlLoading, the error and retry dialogs, back and forward history, the reading
 * options stored in preferences, and the toolbars that fold and drag.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

import cn.ralrotra.client1652434.modulepage.ModulePageActivity;
import stubserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	/**
	 * Each render is checked through loadDataWithBaseURL, so the last such call is the page now
	 * shown; it is null until the first load.
	 */
	static ShadowWebView.LoadDataWithBaseURL page(ContentShowActivity a) {
		return shadowOf(a.webView).getLastLoadDataWithBaseURL();
	}

	static ContentShowActivity open(String item) throws Exception {
		ContentShowActivity a = start(click(AppTestSupport.home(), item));
		waitFor(() -> page(a) != null);
		return a;
	}

	/**
	 * The new load is compared by identity with the one before the action, so even identical HTML
	 * counts as a new load. loading must also be false again before the data is returned.
	 */
	static String reload(ContentShowActivity a, Runnable action) throws Exception {
		Object before = page(a);
		action.run();
		waitFor(() -> page(a) != before && !a.loading);
		return page(a).data;
	}

	/**
	 * The progress dialog is also an AlertDialog, so it is excluded in order to get the error
	 * dialog that follows it.
	 */
	static AlertDialog errorDialog(ContentShowActivity a) throws Exception {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != a.progressDialog && ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	static String title(ContentShowActivity a) {
		return a.titleText.getText().toString();
	}

	static Intent next(Activity a) throws Exception {
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * A true result means the activity handled the URL itself; false leaves the URL to the
	 * WebView.
	 */
	static boolean follow(ContentShowActivity a, String url) {
		return shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, url);
	}

	@Test
	public void articleHeaderAndEverySegment() throws Exception {
		ContentShowActivity a = open("Read an article");
		// Image URLs under the server's /images/ path are cut down to their file name so the
		// expected parts stay short. For example, server_url + "/images/icon.png" becomes
		// "/icon.png".
		String html = page(a).data.replace(a.getString(R.string.server_url) + "/images/", "/");
		// Some images are routed through the server's ImageShow.ashx with a LimitWidth parameter,
		// and only the part before its value is compared.
		String image = "<img src=\"" + a.getString(R.string.server_url) + "/utility/ImageShow.ashx?LimitWidth=";
		for (String part : new String[] { ">A day at the lake</div>", ">Notes from the shore</div>", ">Author:Ann</div>",
				"<div style=\"color:#1B5E20;background-color:#E8F5E9;\"><strong>We&nbsp;walked<br/>all&nbsp;day</strong></div>",
				"\"actionitem:8\">One&nbsp;action</a>", "\"actionitems:7\"><img src=\"/icon.png\"/> </a>",
				"<center><a href=\"action:0\">Pages</a></center>", "<hr ", "\"nav:2\">Next&nbsp;article</a>",
				"\"link:/banner1.png\">The&nbsp;site</a>", "\"img:/picture.png\">" + image, "\"link:/banner2.png\">" + image,
				"\"link:/banner3.png\">【Open the link】</a>", "\"down:/avatar.png\">Get&nbsp;the&nbsp;file</a><br />",
				"\"video:/clip.mp4\">Watch</a>", "\"down:/icon.png\">Get&nbsp;the&nbsp;icon</a></span>", "\"innerurl:/banner3.png\">Inside</a>" })
			assertTrue(part, html.contains(part));
		assertEquals("A day at the lake", title(a));
		// showMenu is called before the menu bar's texts are read.
		a.menuBar.showMenu();
		assertTrue(texts(a.menuBar).contains("More pages"));
	}

	@Test
	public void rawPageInATab() throws Exception {
		ContentActivityGroup group = start(click(AppTestSupport.home(), "Raw page and browser"));
		// The group hosts the reader as its current local activity. The group's title and menu bar
		// are static fields of ContentActivityGroup.
		ContentShowActivity a = (ContentShowActivity) group.getLocalActivityManager().getCurrentActivity();
		waitFor(() -> page(a) != null && ContentActivityGroup.titleText.getText().toString().equals("Raw page"));
		assertTrue(page(a).data.startsWith("<html><body><h1>Raw page</h1>"));
		// Raw pages use server_url + "/" as their base URL.
		assertEquals(a.getString(R.string.server_url) + "/", page(a).baseUrl);
		ContentActivityGroup.menuBar.showMenu();
		assertTrue(texts(ContentActivityGroup.menuBar).contains("Site"));
		// The raw page's menu has Site but not Reading options, which appears in an article's
		// menu.
		assertFalse(texts(ContentActivityGroup.menuBar).contains("Reading options"));
		touch(a.webView, MotionEvent.ACTION_DOWN, 5, 100);
		touch(a.webView, MotionEvent.ACTION_MOVE, 60, 100);
		// A horizontal move of 55 px (from x 5 to x 60) enables touch on both the group's view and
		// the reader's view.
		assertTrue(ContentActivityGroup.groupMainView.touchEnabled && a.mainview.touchEnabled);
	}

	@Test
	public void eachKindOfLink() throws Exception {
		ContentShowActivity a = open("Read an article");
		assertTrue(follow(a, "action:0"));
		// action:0 opens content with DynaID 3.
		assertEquals(3, next(a).getIntExtra("DynaID", 0));
		assertTrue(follow(a, "actionitem:8"));
		assertEquals(ModulePageActivity.class.getName(), next(a).getComponent().getClassName());
		assertTrue(follow(a, "actionitems:7"));
		assertEquals(ContentActivityGroup.class.getName(), next(a).getComponent().getClassName());
		// Both link: and innerurl: open WebActivity on the URL that follows the scheme.
		for (String scheme : new String[] { "link:", "innerurl:" }) {
			assertTrue(follow(a, scheme + "http://example.org/a"));
			WebActivity browser = start(next(a));
			assertEquals("http://example.org/a", shadowOf(browser.webView).getLastLoadedUrl());
		}
		assertTrue(follow(a, "img:/p.png"));
		// img: first asks in a dialog, and the positive button opens a screen with the image path
		// as its SourceID.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("/p.png", next(a).getStringExtra("SourceID"));
		assertTrue(follow(a, "video:http://example.org/v"));
		assertEquals(MediaPlayerActivity.class.getName(), next(a).getComponent().getClassName());
		assertTrue(follow(a, "down:http://example.org/f"));
		// down: starts nothing until its dialog is confirmed, and then opens the file URL as the
		// intent's data.
		assertNull(shadowOf(a).getNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("http://example.org/f", next(a).getDataString());
		// A plain http URL is left to the WebView.
		assertFalse(follow(a, "http://example.org/"));
		// nav:2 loads a different article in the same activity, as the new title and body show.
		reload(a, () -> follow(a, "nav:2"));
		assertEquals("The way back", title(a));
		assertTrue(page(a).data.contains("Back&nbsp;along&nbsp;the&nbsp;river."));
	}

	@Test
	public void failedLoadRetries() throws Exception {
		Intent intent = click(AppTestSupport.home(), "Read an article");
		ContentShowActivity a;
		AlertDialog dialog;
		// The server is stopped before the activity starts so the first load fails. It is brought
		// back in finally, before Reload is clicked.
		ContentServer.stop();
		try {
			a = start(intent);
			dialog = errorDialog(a);
		} finally {
			AppTestSupport.server();
		}
		// A connection failure offers Reload and Cancel, and item 0 loads the article again.
		assertEquals("[Reload, Cancel]", Arrays.toString(shadowOf(dialog).getItems()));
		shadowOf(dialog).clickOnItem(0);
		waitFor(() -> page(a) != null);
		assertEquals("A day at the lake", title(a));
	}

	@Test
	public void unknownArticleOffersServerActionsNoRetry() throws Exception {
		ContentShowActivity a = start(click(AppTestSupport.home(), "Missing article"));
		AlertDialog dialog = errorDialog(a);
		assertEquals("There is no article 404.", shadowOf(dialog).getTitle().toString());
		// For an article the server says does not exist, the items are Home and Cancel, with no
		// Reload. Cancel (item 1) starts nothing, and Home (item 0) starts main.
		assertEquals("[Home, Cancel]", Arrays.toString(shadowOf(dialog).getItems()));
		shadowOf(dialog).clickOnItem(1);
		assertNull(shadowOf(a).getNextStartedActivity());
		shadowOf(dialog).clickOnItem(0);
		assertEquals(main.class.getName(), next(a).getComponent().getClassName());
	}

	/** The forward icon that the page's end shows. */
	static int forwardIcon(ContentShowActivity a) {
		shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "");
		// getCreatedFromResId gives the drawable resource id on the forward button, which is
		// compared with R.drawable ids.
		return shadowOf(ContentShowActivity.getForwardButton(a).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void backThroughHistoryAndForwardAgain() throws Exception {
		ContentShowActivity a = open("Read an article");
		reload(a, () -> follow(a, "nav:2"));
		// After nav:2 and a back click, one entry stays in historyStack and forward shows
		// bar_forward.
		reload(a, () -> ContentShowActivity.getBackOrFinishButton(a).performClick());
		assertEquals("A day at the lake", title(a));
		assertEquals(1, a.historyStack.size());
		assertEquals(R.drawable.bar_forward, forwardIcon(a));
		// Going forward returns to the second article and switches the icon to bar_forward_off. A
		// further forward click starts no load, so the progress dialog stays hidden.
		reload(a, () -> ContentShowActivity.getForwardButton(a).performClick());
		assertEquals("The way back", title(a));
		assertEquals(R.drawable.bar_forward_off, forwardIcon(a));
		ContentShowActivity.getForwardButton(a).performClick();
		assertFalse(a.progressDialog.isShowing());
		reload(a, () -> ContentShowActivity.getBackButton(a).performClick());
		assertEquals("A day at the lake", title(a));
		// Back on the first article, with no history left, a back click finishes the activity.
		ContentShowActivity.getBackButton(a).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void optionsMenu() throws Exception {
		ContentShowActivity a = open("Read an article");
		// The reading options are stored in the htmlshow preferences file.
		SharedPreferences prefs = a.getSharedPreferences("htmlshow", 0);
		a.btn_menu.performClick();
		// Reading options sits directly before More pages in the menu bar.
		assertEquals("Reading options", texts(a.menuBar).get(texts(a.menuBar).indexOf("More pages") - 1));
		assertEquals(3, click(a, "More pages").getIntExtra("DynaID", 0));
		a.btn_menu.performClick();
		click(a, "Reading options");
		// The reading-options panel is added as a window of its own, so it is the last view the
		// window manager holds.
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
		assertEquals(Arrays.asList("Text size", "Hide images", "Night mode", "Original layout", "Close"), texts(windows.get(windows.size() - 1)));
		// onCreateOptionsMenu fills a RoboMenu whose items 0 to 3 are text size, images, night
		// mode and original layout, in the order they are clicked below.
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(0)).click();
		AlertDialog sizes = a.textSizeDialog;
		// Item 2 of the size list stores TextAppearance_Large, re-renders at font-size:large
		// straight away and closes the dialog.
		shadowOf(sizes).clickOnItem(2);
		assertEquals(android.R.style.TextAppearance_Large, prefs.getInt("txtSize", 0));
		assertTrue(page(a).data.contains("<body style=\"font-size:large\">"));
		assertFalse(sizes.isShowing());
		// Hiding images stores ShowImg 0, renames the menu item to Show images, and puts 【Image】
		// in place of each image.
		String html = reload(a, () -> ((RoboMenuItem) menu.getItem(1)).click());
		assertEquals(0, prefs.getInt("ShowImg", 1));
		assertEquals("Show images", menu.getItem(1).getTitle());
		assertTrue(html.contains("【Image】"));
		html = reload(a, () -> ((RoboMenuItem) menu.getItem(2)).click());
		assertTrue(prefs.getBoolean("NightMode", false));
		// Night mode adds a dark background and keeps the large font size.
		assertTrue(html.contains("font-size:large;background-color:#2b2b2b"));
		// Original layout stores NoOptimize 1. The text keeps its double spacing, and splitting on
		// the title gives exactly one occurrence of it in the HTML.
		html = reload(a, () -> ((RoboMenuItem) menu.getItem(3)).click());
		assertEquals(1, prefs.getInt("NoOptimize", 0));
		assertTrue(html.contains("We&nbsp;&nbsp;walked"));
		assertEquals(1, html.split("A day at the lake").length - 1);
	}

	@Test
	public void toolbarFoldsAndDrags() throws Exception {
		ContentShowActivity a = open("Read an article");
		View toolbar = ContentShowActivity.getExpandButton(a), back = ContentShowActivity.getBackButton(a),
				expand = ContentShowActivity.getCollapseButton(a);
		a.menuBar.showMenu();
		// A touch down on the page hides the menu bar and folds the toolbar, leaving back visible.
		touch(a.webView, MotionEvent.ACTION_DOWN, 5, 100);
		assertEquals(View.GONE, a.menuBar.getVisibility());
		assertEquals(View.GONE, toolbar.getVisibility());
		assertEquals(View.VISIBLE, back.getVisibility());
		touch(a.webView, MotionEvent.ACTION_MOVE, 60, 100);
		assertTrue(a.mainview.touchEnabled);
		waitFor(() -> back.getHeight() > 0);
		int top = back.getTop();
		// Dragging back upward by 30 px (from y 300 to y 270) moves expand up by the same 30 px,
		// and a very long drag stops at top 0.
		touch(back, MotionEvent.ACTION_DOWN, 0, 300);
		touch(back, MotionEvent.ACTION_MOVE, 0, 270);
		assertEquals(top - 30, expand.getTop());
		touch(back, MotionEvent.ACTION_MOVE, 0, -5000);
		assertEquals(0, expand.getTop());
		// Clicking expand unfolds the toolbar and hides back again.
		expand.performClick();
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(View.GONE, back.getVisibility());
	}

	@Test
	public void pageAlertErrorSsl() throws Exception {
		ContentShowActivity a = open("Read an article");
		// done[0] records that the JsResult was confirmed or cancelled, and done[1] records that
		// the SSL handler was cancelled.
		boolean[] done = new boolean[2];
		JsResult result = new JsResult(r -> done[0] = true);
		assertTrue(shadowOf(a.webView).getWebChromeClient().onJsAlert(a.webView, "", "Hello", result));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Hello", shadowOf(alert).getMessage());
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> done[0]);
		WebViewClient client = shadowOf(a.webView).getWebViewClient();
		// A load error shows its description in a new alert.
		client.onReceivedError(a.webView, -2, "The page is gone", "http://example.org/");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != alert);
		assertEquals("The page is gone", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// On an SSL error the client calls cancel on the handler, which sets done[1].
		client.onReceivedSslError(a.webView, new SslErrorHandler() {
			public void cancel() {
				done[1] = true;
			}
		}, null);
		assertTrue(done[1]);
	}

	@Test
	public void browser() throws Exception {
		WebActivity a = start(click(AppTestSupport.home(), "Open the browser"));
		String url = a.getString(R.string.server_url) + "/images/banner1.png";
		ShadowWebView web = shadowOf(a.webView);
		assertEquals(url, web.getLastLoadedUrl());
		// Two history entries are pushed first. After that, each toolbar button's call to goBack,
		// goForward or reload is counted once.
		web.pushEntryToHistory(url);
		web.pushEntryToHistory(url);
		WebActivity.getBackButton(a).performClick();
		WebActivity.getForwardButton(a).performClick();
		WebActivity.getRefreshButton(a).performClick();
		assertEquals(1, web.getGoBackInvocations());
		assertEquals(1, web.getGoForwardInvocations());
		assertEquals(1, web.getReloadInvocations());

		View toolbar = WebActivity.getToolbar(a), drag = WebActivity.getDragButton(a), toggle = WebActivity.getToggleButton(a);
		touch(a.webView, MotionEvent.ACTION_DOWN, 5, 100);
		assertEquals(View.GONE, toolbar.getVisibility());
		assertEquals(View.VISIBLE, toggle.getVisibility());
		touch(a.webView, MotionEvent.ACTION_MOVE, 60, 100);
		assertTrue(a.mainview.touchEnabled);
		waitFor(() -> drag.getHeight() > 0);
		int top = drag.getTop();
		touch(drag, MotionEvent.ACTION_DOWN, 0, 300);
		touch(drag, MotionEvent.ACTION_MOVE, 0, 280);
		// Dragging up by 20 px moves toggle up by 20. A drag far downward stops with toggle's
		// bottom at the height of the WebView's parent.
		assertEquals(top - 20, toggle.getTop());
		touch(drag, MotionEvent.ACTION_MOVE, 0, 9000);
		assertEquals(((View) a.webView.getParent()).getHeight(), toggle.getBottom());
		toggle.performClick();
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(View.GONE, drag.getVisibility());

		// The menu button shows the menu bar, and the left button finishes the browser.
		a.btn_menu.performClick();
		assertEquals(View.VISIBLE, a.menuBar.getVisibility());
		a.btn_left.performClick();
		assertTrue(a.isFinishing());
	}
}
