/*
 * Robolectric tests drive ModulePageActivity from the home screen main. A home item is clicked,
 * the intent that home started for a result is read, and that intent is started as the page.
 * loaded then waits until the page has either filled its module layout or loaded HTML into its
 * WebView, so assertions run only after content is there. The tests cover the WebView's link
 * schemes, the dialogs when a load fails or the server is stopped, how the page reacts to result
 * codes from screens it opened, the menu bar, and the analytics start and stop events around pause
 * and resume.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.dialogAfter;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.nd.analytics.NdAnalytics;

import cn.ralrotra.client1652434.modulepage.ModulePageActivity;
import stubserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ModulePageTest {
	/**
	 * Each test gets a fresh home from setUp, and every open and openForResult clicks on it.
	 */
	private main home;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
	}

	/**
	 * Runs after every test. aFailedLoadOffersReloadAndClose calls ContentServer.stop and does not
	 * call AppTestSupport.server() itself, so it relies on this step.
	 */
	@After
	public void restartServer() throws Exception {
		AppTestSupport.server();
	}

	/**
	 * The page's content may not be loaded when this returns, so callers wrap the result in loaded
	 * when they need it.
	 */
	private ModulePageActivity open(String text) throws Exception {
		IntentForResult opened = openForResult(text);
		return start(opened.intent);
	}

	/**
	 * getNextStartedActivityForResult removes the entry from Robolectric's started-activity queue,
	 * so each click's intent can be read only once, and in order.
	 */
	private IntentForResult openForResult(String text) throws Exception {
		click(home, text);
		return shadowOf(home).getNextStartedActivityForResult();
	}

	/**
	 * A page shows either native modules in R.id.layout or HTML in the WebView, so the wait ends
	 * on whichever appears first.
	 */
	private static ModulePageActivity loaded(ModulePageActivity page) throws Exception {
		ViewGroup modules = (ViewGroup) page.findViewById(R.id.layout);
		WebView web = (WebView) page.findViewById(R.id.webview);
		waitFor(() -> modules.getChildCount() > 0 || shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return page;
	}

	@Test
	public void anItemOpensItsPageAndAnHtmlPageShowsInTheWebView() throws Exception {
		IntentForResult opened = openForResult("Open the site page");
		assertEquals(60234, opened.requestCode);
		assertEquals(2, opened.intent.getIntExtra("DynaID", 0));
		ModulePageActivity page = loaded(start(opened.intent));
		WebView web = (WebView) page.findViewById(R.id.webview);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.scrollView).getVisibility());
		// The HTML is loaded with the configured server URL as its base, so relative links in it
		// resolve against the server.
		assertEquals(page.getString(R.string.server_url), shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Site page"));
	}

	@Test
	public void linksOfAnHtmlPage() throws Exception {
		ModulePageActivity page = loaded(open("Open the site page"));
		WebView web = (WebView) page.findViewById(R.id.webview);
		// A plain http URL returns false and is left to the WebView; the custom actionitems:
		// scheme returns true and is handled by the page, which starts ContentActivityGroup.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost/a.html"));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actionitems:7"));
		// The test waits for the start to appear rather than reading the queue at once.
		waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
		Intent group = shadowOf(page).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());
		// actionitem: hands the id back to the page, which opens it as an action group
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actionitem:8"));
		waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
		// For actionitem:8 the started intent carries DynaID 3, so the number in the link is not
		// passed on as the DynaID.
		assertEquals(3, shadowOf(page).getNextStartedActivity().getIntExtra("DynaID", 0));
	}

	@Test
	public void aFailedLoadOffersReloadAndClose() throws Exception {
		// The Missing item leads to page 99, which the server does not have, so the first dialog
		// shows the server's own message.
		ModulePageActivity page = open("Missing");
		AlertDialog dialog = dialogAfter(null);
		assertEquals("There is no page 99.", shadowOf(dialog).getMessage().toString());
		// The server is stopped before the positive button is pressed, so the reload fails at the
		// connection and a second dialog appears with a different message.
		ContentServer.stop();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The previous dialog is passed in so that the assertion reads the dialog from the reload.
		dialog = dialogAfter(dialog);
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Could not reach the server"));
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs whatever the negative button posted, after which the page is
		// finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.isFinishing());
	}

	@Test
	public void resultsOfTheScreensItOpened() throws Exception {
		ModulePageActivity page = loaded(open("Pages"));
		ViewGroup modules = (ViewGroup) page.findViewById(R.id.layout);
		// Result code 2 makes the page drop its modules at once, so the count is zero, and then
		// fill them again, which the wait below sees.
		result(page, 2);
		assertEquals(0, modules.getChildCount());
		waitFor(() -> modules.getChildCount() > 0);
		// Codes 7 and 8 both start main with CLEAR_TOP and SINGLE_TOP. Only code 8 adds RELOAD
		// true, and neither code finishes the page.
		result(page, 7);
		Intent main = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
		assertFalse(main.getBooleanExtra("RELOAD", false));
		result(page, 8);
		assertTrue(shadowOf(page).getNextStartedActivity().getBooleanExtra("RELOAD", false));
		assertFalse(page.isFinishing());
		// Code 6 finishes the page and passes result code 2 back to its caller.
		result(page, 6);
		assertEquals(2, shadowOf(page).getResultCode());
		assertTrue(page.isFinishing());
		// The first page has finished, so a second page is opened to check that code 1 also
		// finishes it.
		ModulePageActivity other = loaded(open("Pages"));
		result(other, 1);
		assertTrue(other.isFinishing());
	}

	/** The screen opened by the page's "Home again" item ends with code. */
	private static void result(ModulePageActivity page, int code) throws Exception {
		click(page, "Home again");
		// receiveResult delivers the code as the result of the intent the click started, so the
		// page's onActivityResult gets that intent's request code.
		shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, code, null);
	}

	@Test
	public void theMenuBarShowsHidesAndRunsAnEntry() throws Exception {
		ModulePageActivity page = loaded(open("Pages"));
		View menu = page.findViewById(R.id.menubar);
		page.findViewById(R.id.btn_menu).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		long now = SystemClock.uptimeMillis();
		// A touch down on the module area closes an open menu bar.
		page.findViewById(R.id.layout).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.GONE, menu.getVisibility());
		page.findViewById(R.id.btn_menu).performClick();
		// Tapping an entry hides the bar and runs the entry, which here starts main.
		AppTestSupport.tap(AppTestSupport.withText(menu, "Home"));
		assertEquals(View.GONE, menu.getVisibility());
		assertEquals(main.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void analyticsSessionFollowsTheScreen() throws Exception {
		// NdAnalytics.events is static and shared across tests, so it is cleared before the events
		// are counted.
		NdAnalytics.events.clear();
		// setup() runs create, start and resume, which records the first start main; pause adds
		// stop main and resume adds the second start main.
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		controller.pause().resume();
		assertEquals("[start main, stop main, start main]", NdAnalytics.events.toString());
	}
}
