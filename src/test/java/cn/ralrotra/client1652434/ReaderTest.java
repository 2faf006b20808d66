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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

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
	static ShadowWebView.LoadDataWithBaseURL page(ContentShowActivity a) {
		return shadowOf(a.webView).getLastLoadDataWithBaseURL();
	}

	static ContentShowActivity open(String item) throws Exception {
		ContentShowActivity a = start(click(AppTestSupport.home(), item));
		waitFor(() -> page(a) != null);
		return a;
	}

	/** Runs what changes the shown page and waits for the new one. */
	static String reload(ContentShowActivity a, Runnable action) throws Exception {
		Object before = page(a);
		action.run();
		waitFor(() -> page(a) != before && !a.loading);
		return page(a).data;
	}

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

	@Test
	public void anArticleShowsItsHeaderAndEverySegment() throws Exception {
		ContentShowActivity a = open("Read an article");
		String html = page(a).data, base = a.getString(R.string.server_url);
		String image = "<img src=\"http://apiimg.app.example/utility/ImageShow.ashx?LimitWidth=";
		for (String part : new String[] { ">A day at the lake</div>", ">Notes from the shore</div>", ">Author:Ann</div>",
				"<div style=\"color:#1B5E20;background-color:#E8F5E9;\"><strong>We&nbsp;walked<br/>all&nbsp;day</strong></div>",
				"<a href=\"actionitem:8\">One&nbsp;action</a>", "<a href=\"actionitems:7\"><img src=\"" + base + "/images/icon.png\"/> </a>",
				"<center><a href=\"action:0\">Pages</a></center>", "<hr style=\"border:1px solid black\"/>",
				"<a href=\"nav:2\">Next&nbsp;article</a>", "<a href=\"link:" + base + "/images/banner1.png\">The&nbsp;site</a>",
				"<a href=\"img:" + base + "/images/picture.png\">" + image, "<a href=\"link:" + base + "/images/banner2.png\">" + image,
				"<a href=\"link:" + base + "/images/banner3.png\">【Open the link】</a>",
				"<a href=\"down:" + base + "/images/avatar.png\">Get&nbsp;the&nbsp;file</a><br />", "<a href=\"video:" + base + "/images/clip.mp4\">Watch</a>",
				"<a href=\"down:" + base + "/images/icon.png\">Get&nbsp;the&nbsp;icon</a></span>",
				"<a href=\"innerurl:" + base + "/images/banner3.png\">Inside</a>" })
			assertTrue(part, html.contains(part));
		assertEquals("A day at the lake", title(a));
		a.menuBar.showMenu();
		assertTrue(texts(a.menuBar).contains("More pages"));
	}

	@Test
	public void aRawPageInATabIsShownAsItIsWithTheTitleOnTheGroup() throws Exception {
		ContentActivityGroup group = start(click(AppTestSupport.home(), "Raw page and browser"));
		ContentShowActivity a = (ContentShowActivity) group.getLocalActivityManager().getCurrentActivity();
		waitFor(() -> page(a) != null && ContentActivityGroup.titleText.getText().toString().equals("Raw page"));
		assertEquals(a.pageContent.html, page(a).data);
		assertTrue(page(a).data.startsWith("<html><body><h1>Raw page</h1>"));
		assertEquals(a.getString(R.string.server_url) + "/", page(a).baseUrl);
		ContentActivityGroup.menuBar.showMenu();
		assertTrue(texts(ContentActivityGroup.menuBar).contains("Site"));
		touch(a.webView, MotionEvent.ACTION_DOWN, 5, 100);
		touch(a.webView, MotionEvent.ACTION_MOVE, 60, 100);
		assertTrue(ContentActivityGroup.groupMainView.touchEnabled && a.mainview.touchEnabled);
		assertEquals(View.GONE, ContentActivityGroup.menuBar.getVisibility());
	}

	@Test
	public void eachKindOfLinkIsCarriedOut() throws Exception {
		ContentShowActivity a = open("Read an article");
		WebViewClient client = shadowOf(a.webView).getWebViewClient();
		String base = a.getString(R.string.server_url);
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "action:0"));
		assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", 0));
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "actionitem:8"));
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(ModulePageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "actionitems:7"));
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(ContentActivityGroup.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		for (String scheme : new String[] { "link:", "innerurl:" }) {
			assertTrue(client.shouldOverrideUrlLoading(a.webView, scheme + base + "/images/banner1.png"));
			WebActivity browser = start(shadowOf(a).getNextStartedActivity());
			assertEquals(base + "/images/banner1.png", shadowOf(browser.webView).getLastLoadedUrl());
		}
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "img:" + base + "/images/picture.png"));
		Intent image = shadowOf(a).getNextStartedActivity();
		assertEquals(ImageViewDialogActivity.class.getName(), image.getComponent().getClassName());
		assertEquals(base + "/images/picture.png", image.getStringExtra("SourceID"));
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "down:" + base + "/images/icon.png"));
		assertNull(shadowOf(a).getNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(base + "/images/icon.png", shadowOf(a).getNextStartedActivity().getDataString());
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "video:" + base + "/images/clip.mp4"));
		assertEquals("video/*", shadowOf(a).getNextStartedActivity().getType());
		assertFalse(client.shouldOverrideUrlLoading(a.webView, "http://example.org/"));
		reload(a, () -> client.shouldOverrideUrlLoading(a.webView, "nav:2"));
		assertEquals("The way back", title(a));
		assertTrue(page(a).data.contains("Back&nbsp;along&nbsp;the&nbsp;river."));
	}

	@Test
	public void aFailedLoadOffersRetryWhichLoadsAgain() throws Exception {
		Intent intent = click(AppTestSupport.home(), "Read an article");
		ContentShowActivity a;
		AlertDialog dialog;
		ContentServer.stop();
		try {
			a = start(intent);
			dialog = errorDialog(a);
		} finally {
			AppTestSupport.server();
		}
		assertEquals("[Reload, Cancel]", Arrays.toString(shadowOf(dialog).getItems()));
		shadowOf(dialog).clickOnItem(0);
		waitFor(() -> page(a) != null);
		assertEquals("A day at the lake", title(a));
	}

	@Test
	public void anUnknownArticleOffersTheServersActionsButNoRetry() throws Exception {
		ContentShowActivity a = start(click(AppTestSupport.home(), "Missing article"));
		AlertDialog dialog = errorDialog(a);
		assertEquals("There is no article 404.", shadowOf(dialog).getTitle().toString());
		assertEquals("[Home, Cancel]", Arrays.toString(shadowOf(dialog).getItems()));
		shadowOf(dialog).clickOnItem(1);
		assertNull(shadowOf(a).getNextStartedActivity());
		shadowOf(dialog).clickOnItem(0);
		assertEquals(main.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backGoesThroughTheHistoryAndFinishesAtItsStart() throws Exception {
		ContentShowActivity a = open("Read an article");
		reload(a, () -> shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, "nav:2"));
		reload(a, () -> ContentShowActivity.getBackOrFinishButton(a).performClick());
		assertEquals("A day at the lake", title(a));
		assertEquals(1, a.historyStack.size());
		ContentShowActivity.getBackButton(a).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void theOptionsReloadTheArticleAndAreKept() throws Exception {
		ContentShowActivity a = open("Read an article");
		SharedPreferences prefs = a.getSharedPreferences("htmlshow", 0);
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(0)).click();
		AlertDialog sizes = a.textSizeDialog;
		assertEquals("[Small, Medium, Large]", Arrays.toString(shadowOf(sizes).getItems()));
		shadowOf(sizes).clickOnItem(2);
		assertEquals(android.R.style.TextAppearance_Large, prefs.getInt("txtSize", 0));
		assertTrue(page(a).data.contains("<body style=\"font-size:large\">"));
		assertFalse(sizes.isShowing());
		String html = reload(a, () -> ((RoboMenuItem) menu.getItem(1)).click());
		assertEquals(0, prefs.getInt("ShowImg", 1));
		assertEquals("Show images", menu.getItem(1).getTitle());
		assertTrue(html.contains("【Image】"));
		html = reload(a, () -> ((RoboMenuItem) menu.getItem(2)).click());
		assertTrue(prefs.getBoolean("NightMode", false));
		assertTrue(html.contains("font-size:large;background-color:#2b2b2b"));
		html = reload(a, () -> ((RoboMenuItem) menu.getItem(3)).click());
		assertEquals(1, prefs.getInt("NoOptimize", 0));
		assertTrue(html.contains("We&nbsp;&nbsp;walked"));
		assertEquals(1, html.split("A day at the lake").length - 1);
	}

	@Test
	public void theToolbarFoldsIntoTheFloatingPairWhichDrags() throws Exception {
		ContentShowActivity a = open("Read an article");
		View toolbar = ContentShowActivity.getExpandButton(a), back = ContentShowActivity.getBackButton(a),
				expand = ContentShowActivity.getCollapseButton(a);
		a.menuBar.showMenu();
		touch(a.webView, MotionEvent.ACTION_DOWN, 5, 100);
		assertEquals(View.GONE, a.menuBar.getVisibility());
		assertEquals(View.GONE, toolbar.getVisibility());
		assertEquals(View.VISIBLE, back.getVisibility());
		touch(a.webView, MotionEvent.ACTION_MOVE, 60, 100);
		assertTrue(a.mainview.touchEnabled);
		touch(a.webView, MotionEvent.ACTION_MOVE, 2, 100);
		assertFalse(a.mainview.touchEnabled);
		waitFor(() -> back.getHeight() > 0);
		int top = back.getTop(), height = back.getHeight();
		touch(back, MotionEvent.ACTION_DOWN, 0, 300);
		touch(back, MotionEvent.ACTION_MOVE, 0, 270);
		assertEquals(top - 30, back.getTop());
		assertEquals(top - 30, expand.getTop());
		touch(back, MotionEvent.ACTION_MOVE, 0, -5000);
		assertEquals(0, expand.getTop());
		touch(expand, MotionEvent.ACTION_DOWN, 0, 0);
		touch(expand, MotionEvent.ACTION_MOVE, 0, 9000);
		assertEquals(((View) a.webView.getParent()).getHeight(), back.getBottom());
		assertEquals(height, back.getHeight());
		expand.performClick();
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(View.GONE, back.getVisibility());
	}

	@Test
	public void pageAlertsAndErrorsAreShownAndSslErrorsCancel() throws Exception {
		ContentShowActivity a = open("Read an article");
		boolean[] done = new boolean[2];
		JsResult result = new JsResult(r -> done[0] = true);
		assertTrue(shadowOf(a.webView).getWebChromeClient().onJsAlert(a.webView, "", "Hello", result));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Hello", shadowOf(alert).getMessage());
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> done[0]);
		WebViewClient client = shadowOf(a.webView).getWebViewClient();
		client.onReceivedError(a.webView, -2, "The page is gone", "http://example.org/");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != alert);
		assertEquals("The page is gone", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		client.onReceivedSslError(a.webView, new SslErrorHandler() {
			public void cancel() {
				done[1] = true;
			}
		}, null);
		assertTrue(done[1]);
	}
}
