package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static cn.ralrotra.client1652434.ReaderTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import android.view.MotionEvent;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
	@Test
	public void theBrowserOpensItsLinkAndItsButtonsWork() throws Exception {
		WebActivity a = start(click(AppTestSupport.home(), "Open the browser"));
		String url = a.getString(R.string.server_url) + "/images/banner1.png";
		ShadowWebView web = shadowOf(a.webView);
		assertEquals(url, web.getLastLoadedUrl());
		web.pushEntryToHistory(url);
		web.pushEntryToHistory(url + "?next");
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
		assertEquals(top - 20, toggle.getTop());
		touch(toggle, MotionEvent.ACTION_DOWN, 0, 300);
		touch(toggle, MotionEvent.ACTION_MOVE, 0, 9000);
		assertEquals(((View) a.webView.getParent()).getHeight(), drag.getBottom());
		toggle.performClick();
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(View.GONE, drag.getVisibility());

		a.btn_menu.performClick();
		assertEquals(View.VISIBLE, a.menuBar.getVisibility());
		a.btn_menu.performClick();
		assertEquals(View.GONE, a.menuBar.getVisibility());
		a.btn_left.performClick();
		assertTrue(a.isFinishing());
	}
}
