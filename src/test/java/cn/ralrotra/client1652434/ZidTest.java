/*
 * Every test begins with the home loaded and keeps the intent that its "Manage subscriptions"
 * entry started; list builds a fresh ZIDManage from that intent and waits until the list view has
 * the given number of rows. The first page gives five rows, four ZIDs and a More row, and tests
 * that change the server's data put it back in a finally.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.tap;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static cn.ralrotra.client1652434.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import stubserver.ContentServer;

/** The ZID list (ZIDManage), opened from the home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp")
public class ZidTest {
	/**
	 * Kept from setUp so each test builds its own ZIDManage, and one test can start it only after
	 * stopping the server.
	 */
	private Intent open;

	@Before
	public void setUp() throws Exception {
		open = click(AppTestSupport.home(), "Manage subscriptions");
	}

	private ZIDManage list(int rows) throws Exception {
		ZIDManage zid = start(open);
		// rows counts laid-out children of the list view, the More row included.
		waitFor(() -> zid.listView.getChildCount() == rows);
		return zid;
	}

	/**
	 * Rows are expected to have a plain color background; the cast fails for any other drawable.
	 */
	private static int color(View row) {
		return ((ColorDrawable) row.getBackground()).getColor();
	}

	@Test
	public void theListShowsIconTitleAndSubscribeButtonPerRow() throws Exception {
		ZIDManage zid = list(5);
		assertEquals(Arrays.asList("Group", "Subscribe", "Single", "Subscribe", "Weather", "Unsubscribe", "Sports", "Subscribe", "More"),
				texts(zid.listView));
		// Only the first two rows are checked: AliceBlue, then grid_item_normal.
		assertEquals(zid.getResources().getColor(R.color.AliceBlue), color(zid.listView.getChildAt(0)));
		assertEquals(zid.getResources().getColor(R.color.grid_item_normal), color(zid.listView.getChildAt(1)));
		ImageView icon = (ImageView) zid.listView.getChildAt(0).findViewById(R.id.iv_lv_info);
		waitFor(() -> icon.getDrawable() != null);
	}

	@Test
	public void theMoreRowAppendsTheNextPageAndGoesOnTheLast() throws Exception {
		ZIDManage zid = list(5);
		// the stand-in holds the page back while its lock is held
		synchronized (AppTestSupport.server()) {
			// While the lock is held the next page cannot arrive, so the More row is seen loading:
			// getView at position 4, reusing the first child, gives no texts, a shown progress bar
			// and no click listener.
			tap(withText(zid.listView, "More"));
			waitFor(() -> zid.loading);
			View row = zid.listView.getAdapter().getView(4, zid.listView.getChildAt(0), zid.listView);
			assertEquals(Arrays.asList(), texts(row));
			assertEquals(View.VISIBLE, row.findViewById(R.id.lv_item_progress).getVisibility());
			assertFalse(row.hasOnClickListeners());
		}
		// Once the lock is released the second page arrives; it is the last, so Music is followed
		// by no More row.
		waitFor(() -> withText(zid.listView, "Music") != null);
		assertEquals(Arrays.asList("Group", "Subscribe", "Single", "Subscribe", "Weather", "Unsubscribe", "Sports", "Subscribe", "Music",
				"Subscribe"), texts(zid.listView));
		// After the append each of the first five laid-out rows shows its icon again.
		for (int i = 0; i < 5; i++)
			assertEquals(View.VISIBLE, zid.listView.getChildAt(i).findViewById(R.id.iv_lv_info).getVisibility());
	}

	@Test
	public void aZidOpensItsActionsAsTabsOrItsOneAction() throws Exception {
		ZIDManage zid = list(5);
		// Group has two actions and opens a ContentActivityGroup with two tabs, while Single has
		// one and opens its page directly with DynaID 3; the waits are needed because each opening
		// is posted from background work.
		tap(withText(zid.listView, "Group"));
		waitFor(() -> shadowOf(zid).peekNextStartedActivity() != null);
		ContentActivityGroup group = start(shadowOf(zid).getNextStartedActivity());
		assertEquals(2, group.tabItems.length);
		tap(withText(zid.listView, "Single"));
		waitFor(() -> shadowOf(zid).peekNextStartedActivity() != null);
		Intent page = shadowOf(zid).getNextStartedActivity();
		assertEquals(3, page.getIntExtra("DynaID", 0));
	}

	@Test
	public void subscribingAndUnsubscribingAreKeptByTheServer() throws Exception {
		ZIDManage zid = list(5);
		@SuppressWarnings("unchecked")
		Map<String, Object> group = (Map<String, Object>) ((Map<String, Object>) AppTestSupport.server().data("actiongroups.json")).get("7");
		tap(zid.listView.getChildAt(0).findViewById(R.id.lv_item_button));
		waitFor(() -> withText(zid.listView.getChildAt(0), "Unsubscribe") != null);
		assertEquals(Boolean.TRUE, group.get("selected"));
		tap(zid.listView.getChildAt(0).findViewById(R.id.lv_item_button));
		waitFor(() -> withText(zid.listView.getChildAt(0), "Subscribe") != null);
		assertEquals(Boolean.FALSE, group.get("selected"));
	}

	@Test
	public void aServerErrorShowsItsMessageInTheList() throws Exception {
		ZIDManage zid = list(5);
		@SuppressWarnings("unchecked")
		List<Object> ids = (List<Object>) ((Map<String, Object>) AppTestSupport.server().data("zid/zids.json")).get("ids");
		// Dropping the fifth id leaves no page 2, so touching More brings the server's error
		// message into the list, and the menu still offers Site.
		Object last = ids.remove(4);
		try {
			tap(withText(zid.listView, "More"));
			waitFor(() -> withText(zid.listView, "There is no page 2 of the ZID list.") != null);
			tap(zid.btn_menu);
			assertTrue(texts(zid.menuBar).contains("Site"));
		} finally {
			ids.add(last);
		}
	}

	@Test
	public void aFailedLoadOffersARetryThatLoadsAgain() throws Exception {
		// With the server stopped the first load fails and an alert appears; restarting it before
		// touching retry lets the reload fill the five rows and close the dialog.
		ContentServer.stop();
		ZIDManage zid = start(open);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AppTestSupport.server();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		waitFor(() -> zid.listView.getChildCount() == 5);
		assertFalse(dialog.isShowing());
	}
}
