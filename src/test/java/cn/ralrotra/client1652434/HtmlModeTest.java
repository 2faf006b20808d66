/*
 * Robolectric tests that drive the web-page activity and the HTML5 app activity, opened from the
 * home screen, against pages served by ContentServer. The Browser shadow turns WebView.loadUrl
 * into a real HTTP fetch. It records the page's html and title and posts the client callbacks
 * (visited history, page finished, meta refresh, download start) to the main looper. Each test
 * therefore idles the looper after an action before it checks titles, history, dialogs or started
 * intents. setUp takes the home activity and the server from AppTestSupport. The helpers tap
 * links, check and answer the latest alert dialog, send touches and intercept System.exit.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import stubserver.ContentServer;
import unnamed.HistoryEntry;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HtmlModeTest.Browser.class)
public class HtmlModeTest {
	/** A web view that loads pages from the stand-in as a browser would: history, title, meta refresh, downloads. */
	@Implements(WebView.class)
	public static class Browser extends ShadowWebView {
		/**
		 * The WebView this shadow is attached to, handed to the client callbacks so they see the
		 * same view the activity holds.
		 */
		@RealObject
		WebView real;
		/**
		 * Body of the last page fetched; it starts empty so a link lookup before any load matches
		 * nothing instead of failing on null.
		 */
		String html = "";
		/**
		 * Text of the page's first title element, or null when the page has none; getTitle returns
		 * it.
		 */
		String title;

		@Implementation
		protected void loadUrl(String url) {
			// The shadow's own loadUrl runs first so getLastLoadedUrl, which the tests read,
			// reports this url.
			super.loadUrl(url);
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				// A Content-Disposition header marks a file download: the listener gets the url,
				// that header and the content type with a length of zero, and html, title and
				// history keep their old values.
				String disposition = connection.getHeaderField("Content-Disposition");
				if (disposition != null) {
					later(() -> getDownloadListener().onDownloadStart(url, "", disposition, connection.getContentType(), 0));
					return;
				}
				// Any connection or read failure becomes an AssertionError, so the test fails at
				// the load itself.
				html = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			Matcher t = Pattern.compile("<title>(.*)</title>").matcher(html);
			title = t.find() ? t.group(1) : null;
			// Adds the url to the shadow's back/forward list, which the Back and Forward tests
			// walk.
			pushEntryToHistory(url);
			// Captures the text after "url=" up to the next quote, so content="0; url=b.html"
			// yields b.html; the matcher is only searched inside the posted callback.
			Matcher refresh = Pattern.compile("url=([^\"]*)\"").matcher(html);
			// Posted rather than called, so the callbacks run after loadUrl returns, as a real
			// view reports them: visited history, then page finished, and only then a refresh
			// target loads, so the activity sees the jump page finish before its target replaces
			// it.
			later(() -> {
				getWebViewClient().doUpdateVisitedHistory(real, url, false);
				getWebViewClient().onPageFinished(real, url);
				if (refresh.find())
					real.loadUrl(URI.create(url).resolve(refresh.group(1)).toString());
			});
		}

		@Implementation
		protected String getTitle() {
			return title;
		}

		/**
		 * Runs nothing now; the runnable waits until a test idles the main looper.
		 */
		private static void later(Runnable r) {
			new Handler(Looper.getMainLooper()).post(r);
		}
	}

	private main home;
	private ContentServer server;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
		server = AppTestSupport.server();
	}

	/**
	 * Clicks the home item with that text, starts the activity its intent names and idles so the
	 * posted page callbacks finish; T is inferred from the caller's variable.
	 */
	private <T extends Activity> T open(String item) throws Exception {
		T activity = start(click(home, item));
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * The cast holds because the class's Config registers Browser as the WebView shadow.
	 */
	private static Browser browser(WebView view) {
		return (Browser) Shadow.extract(view);
	}

	/** Taps the link text of the shown page: the web view's client may take it, else the page loads it. */
	private static void tapLink(HtmlModeActivity a, String text) throws Exception {
		// Looks for an href whose anchor text is exactly text, directly after the closing bracket;
		// the href then resolves against the view's current url.
		Matcher link = Pattern.compile("href=\"([^\"]*)\">" + text + "<").matcher(browser(a.webView).html);
		assertTrue(text, link.find());
		String url = URI.create(a.webView.getUrl()).resolve(link.group(1)).toString();
		// As in a real view, a true from the client means the app handled the url itself (for
		// instance by starting an activity); otherwise the view loads it.
		if (!browser(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, url))
			a.webView.loadUrl(url);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Checks that the most recent alert dialog is showing with exactly this message and returns it
	 * so the caller can answer it.
	 */
	private static AlertDialog dialog(String message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	private static void answer(AlertDialog dialog, int button) {
		// Idling after the click runs whatever the button's handler posted, such as a page load or
		// a finish.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs quit with System.exit intercepted; fails unless it exits with 0. */
	private static void expectExit(Runnable quit) {
		// The previous manager is restored in finally, so later tests run without the
		// interception.
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Allowing every permission lets the test, among other things, put the old manager
			// back.
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				// The exit becomes an exception whose message carries the status, so "exit 0" can
				// be told apart from any other code.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			quit.run();
			// fail throws an AssertionError, not a SecurityException, so the catch below cannot
			// swallow it.
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(old);
		}
	}

	private static void touch(View view, int action, int y) {
		// Down time and event time are 0, x is fixed at 10 and meta state is 0; only y varies, so
		// a drag is the y difference between two calls.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
	}

	@Test
	public void openASiteLoadsThePageUnderItsTitle() throws Exception {
		HtmlModeActivity a = open("Web site");
		String url = browser(a.webView).getLastLoadedUrl();
		// The home item opens the site's index page, and the activity shows that page's title.
		assertTrue(url.endsWith("/site/index.html"));
		assertEquals("Site home", a.getTitle().toString());
		assertTrue(AppTestSupport.texts(a.getWindow().getDecorView()).contains("Reload"));
		// The visit may be recorded on the server's own thread, so it is polled.
		waitFor(() -> server.visits.contains(url));
	}

	@Test
	public void theActionCanFixTheTitleAndKeepTheControls() throws Exception {
		HtmlModeActivity a = open("Web site, own title");
		// The view still reports the page title while the activity shows the action's own title.
		assertEquals("Site home", browser(a.webView).getTitle());
		assertEquals("Our site", a.getTitle().toString());
		// With the action's own title, a touch on the page leaves the controls shown; compare the
		// collapse in forwardReloadAndTheCollapsibleControls.
		touch(a.webView, MotionEvent.ACTION_DOWN, 100);
		assertEquals(View.VISIBLE, HtmlModeActivity.getCollapsedView(a).getVisibility());
	}

	@Test
	public void linksAreCarriedOutAndTheHistoryLeavesOutJumpPages() throws Exception {
		HtmlModeActivity a = open("Web site");
		tapLink(a, "Group");
		// A one-element array lets the lambda store the intent it finds.
		Intent[] next = { null };
		waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
		assertEquals(ContentActivityGroup.class.getName(), next[0].getComponent().getClassName());
		tapLink(a, "Second page, through the server");
		assertEquals("Second page", a.getTitle().toString());
		ArrayList<String> history = new ArrayList<String>();
		for (HistoryEntry entry : a.historyStack)
			history.add(entry.id.replaceAll(".*/", ""));
		// Only two entries: the page the server link jumps through is left out of the stack.
		assertEquals("[index.html, page2.html]", history.toString());
	}

	@Test
	public void anActionItemLinkRunsItsGroupsOneAction() throws Exception {
		HtmlModeActivity a = open("Web site");
		tapLink(a, "Single");
		Intent[] next = { null };
		waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
		assertEquals(3, next[0].getIntExtra("DynaID", 0));
	}

	@Test
	public void backGoesBackThenAsksBeforeQuitting() throws Exception {
		HtmlModeActivity a = open("Web site");
		tapLink(a, "Second page");
		click(a, "Back");
		// The first Back steps back in the view's history.
		assertTrue(a.webView.getUrl().endsWith("/site/index.html"));
		click(a, "Back");
		// With no history left, Back asks before quitting; declining keeps the activity open with
		// no result set.
		answer(dialog("Quit the app?"), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(a.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		click(a, "Back");
		AlertDialog quit = dialog("Quit the app?");
		// Confirming calls System.exit(0), which expectExit turns into a checked exception.
		expectExit(() -> answer(quit, DialogInterface.BUTTON_POSITIVE));
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// Quitting also finishes the home activity and sets RESULT_OK.
		assertTrue(a.isFinishing() && home.isFinishing());
	}

	@Test
	public void forwardReloadAndTheCollapsibleControls() throws Exception {
		HtmlModeActivity a = open("Web site");
		tapLink(a, "Second page");
		click(a, "Back");
		click(a, "Forward");
		assertTrue(a.webView.getUrl().endsWith("/site/page2.html"));
		click(a, "Reload");
		// Reload is counted by the shadow, not fetched again.
		assertEquals(1, browser(a.webView).getReloadInvocations());
		// A touch on the page collapses the controls, leaving the title bar as a drag handle and
		// the floating back button.
		touch(a.webView, MotionEvent.ACTION_DOWN, 100);
		View controls = HtmlModeActivity.getCollapsedView(a), handle = HtmlModeActivity.getTitleBar(a);
		View back = HtmlModeActivity.getToolbar(a);
		assertEquals(View.GONE, controls.getVisibility());
		// Idling lets the handle show the current page's title.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Second page", ((android.widget.TextView) handle).getText().toString());
		// Dragging from y 10 to y 60 moves the handle down by 50, and the floating back button
		// follows it to the same top.
		int top = handle.getTop();
		touch(handle, MotionEvent.ACTION_DOWN, 10);
		touch(handle, MotionEvent.ACTION_MOVE, 60);
		touch(handle, MotionEvent.ACTION_UP, 60);
		assertEquals(top + 50, handle.getTop());
		assertEquals(handle.getTop(), back.getTop());
		assertEquals(View.GONE, controls.getVisibility());
		// A 2-pixel move counts as a tap: the controls come back and the handle and floating back
		// button hide.
		touch(handle, MotionEvent.ACTION_DOWN, 60);
		touch(handle, MotionEvent.ACTION_UP, 62);
		assertEquals(View.VISIBLE, controls.getVisibility());
		assertEquals(View.GONE, handle.getVisibility());
		assertEquals(View.GONE, back.getVisibility());
	}

	@Test
	public void theFloatingBackTapGoesBackOrAsks() throws Exception {
		HtmlModeActivity a = open("Web site");
		tapLink(a, "Second page");
		touch(a.webView, MotionEvent.ACTION_DOWN, 100);
		View back = HtmlModeActivity.getToolbar(a);
		// A 2-pixel press and release on the floating back button is a tap, which goes back one
		// page.
		touch(back, MotionEvent.ACTION_DOWN, 30);
		touch(back, MotionEvent.ACTION_UP, 32);
		assertTrue(a.webView.getUrl().endsWith("/site/index.html"));
		// At the first page the same tap asks before quitting instead.
		touch(back, MotionEvent.ACTION_DOWN, 30);
		touch(back, MotionEvent.ACTION_UP, 30);
		answer(dialog("Quit the app?"), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(a.isFinishing());
	}

	@Test
	public void alertsDownloadsAndLoadErrors() throws Exception {
		HtmlModeActivity a = open("Web site");
		boolean[] confirmed = { false };
		// The callback records whether the page's alert ended confirmed.
		JsResult result = new JsResult(r -> confirmed[0] = r.getResult());
		browser(a.webView).getWebChromeClient().onJsAlert(a.webView, a.webView.getUrl(), "Hello from the site", result);
		AlertDialog alert = dialog("Hello from the site");
		// The alert can be closed only with its button.
		assertFalse(shadowOf(alert).isCancelable());
		answer(alert, DialogInterface.BUTTON_POSITIVE);
		assertTrue(confirmed[0]);

		// The Notes link is served with Content-Disposition, so it reaches the download listener,
		// which asks first and on yes opens the file's url with ACTION_VIEW.
		tapLink(a, "Notes");
		answer(dialog("Download this file?"), DialogInterface.BUTTON_POSITIVE);
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(view.getDataString().endsWith("/site/notes.txt"));

		// -2 is the platform's host-lookup error code; the resulting dialog shows the description
		// after the looper idles.
		browser(a.webView).getWebViewClient().onReceivedError(a.webView, -2, "Host not found", "http://nowhere.invalid/");
		shadowOf(Looper.getMainLooper()).idle();
		dialog("Host not found");
		SslErrorHandler ssl = Shadow.newInstanceOf(SslErrorHandler.class);
		// An SSL error cancels the load rather than proceeding.
		browser(a.webView).getWebViewClient().onReceivedSslError(a.webView, ssl, null);
		assertTrue(shadowOf(ssl).wasCancelCalled());
	}

	@Test
	public void phoneGapShowsItsPageAndAsksBeforeQuitting() throws Exception {
		PhoneGap a = open("HTML5 app");
		// The page's web view is the first child of the activity's content view.
		WebView page = (WebView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(browser(page).html.contains("<h1>HTML5 app</h1>"));
		// Unlike the web-page activity, this one asks on the first Back, since it keeps no page
		// history here.
		a.onBackPressed();
		answer(dialog("Quit the app?"), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(a.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		a.onBackPressed();
		AlertDialog quit = dialog("Quit the app?");
		expectExit(() -> answer(quit, DialogInterface.BUTTON_POSITIVE));
		assertTrue(a.isFinishing() && home.isFinishing());
	}
}
