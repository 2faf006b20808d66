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

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import stubserver.ContentServer;
import unnamed.ActionItem;
import unnamed.LinkSpan;

@RunWith(RobolectricTestRunner.class)
public class DetailPagesTest {
	/**
	 * The launcher activity, rebuilt for each test; open and failsThenRetries tap its items.
	 */
	private main home;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
	}

	/**
	 * T comes from the caller's variable, so a page of another type fails with ClassCastException
	 * at the assignment; an item that starts nothing leaves start with a null intent.
	 */
	private <T extends Activity> T open(String item) throws Exception {
		return start(click(home, item));
	}

	/**
	 * Calls the view's own touch listener with a down event at (1,1), as the pages hide their menu
	 * on a touch; a view without a listener fails with NullPointerException.
	 */
	private static void touch(View view) {
		shadowOf(view).getOnTouchListener().onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	/**
	 * The pages pass their target as a serialized ActionItem under "ActionItem"; the tests read
	 * its contentId and param.
	 */
	private static ActionItem item(Intent intent) {
		return (ActionItem) intent.getSerializableExtra("ActionItem");
	}

	@Test
	public void aCommodityShowsItsGoodsAndOpensALikedOne() throws Exception {
		CommodityDetailPageActivity page = open("Commodity page");
		View screen = page.getWindow().getDecorView();
		// Waits for both the title and "Green tea", so that the full-content check below sees the
		// filled page.
		waitFor(() -> page.titleText.getText().toString().equals("Tea pot") && texts(screen).contains("Green tea"));
		assertTrue(texts(screen).containsAll(Arrays.asList("Tea pot", "$59", "Clay, 300 ml", "12 Market Street", "Shop's pick", "Tea cups")));
		// The menu is opened first so the final assertion can show that tapping a liked good
		// closes it again.
		page.btn_menu.performClick();
		assertTrue(texts(page.menuBar).contains("Ask the shop"));
		Intent liked = click(page, "Tea cups");
		assertEquals(CommodityDetailPageActivity.class.getName(), liked.getComponent().getClassName());
		assertEquals(2, item(liked).contentId);
		assertEquals(View.GONE, page.menuBar.getVisibility());
	}

	@Test
	public void insideATabTheDetailPagesUseTheGroupsBars() throws Exception {
		// Inside the tab group the pages fill the group's bars, which the test reaches through the
		// ContentActivityGroup class rather than an instance.
		ContentActivityGroup group = open("Detail tabs");
		waitFor(() -> ContentActivityGroup.titleText.getText().toString().equals("Tea pot"));
		ContentActivityGroup.menuBar.showMenu();
		// Touches the current child activity's goods view, showing that a page inside a tab hides
		// the group's menu.
		touch(group.getLocalActivityManager().getCurrentActivity().findViewById(R.id.contentshow_goodsview));
		assertEquals(View.GONE, ContentActivityGroup.menuBar.getVisibility());
		// The second tab is the person page; its title and menu entries replace the first page's.
		group.tabItems[1].performClick();
		waitFor(() -> ContentActivityGroup.titleText.getText().toString().equals("Ann"));
		ContentActivityGroup.menuBar.showMenu();
		assertTrue(texts(ContentActivityGroup.menuBar).contains("Ann's post"));
	}

	@Test
	public void aCommodityThatFailsOffersItsActionsAndRetry() throws Exception {
		failsThenRetries("Missing commodity", "Commodity page", "Tea pot");
	}

	/** The missing page's status dialog offers Home and a retry; a load error's retry loads the page. */
	private void failsThenRetries(String missingItem, String pageItem, String title) throws Exception {
		// First half: a missing page's status lists Home and Retry; Retry brings up a new status
		// dialog, and Home on that one starts main.
		BaseActivity missing = open(missingItem);
		AlertDialog status = dialogAfter(null);
		assertEquals(Arrays.asList("Home", "Retry"), Arrays.asList(shadowOf(status).getItems()));
		shadowOf(status).clickOnItem(1);
		// Passing status makes dialogAfter wait for a dialog other than the first, so it sees the
		// one shown after the retry.
		AlertDialog again = dialogAfter(status);
		shadowOf(again).clickOnItem(0);
		assertEquals(main.class.getName(), shadowOf(missing).getNextStartedActivity().getComponent().getClassName());

		// The intent is taken while the server is up; stopping it before the page is built makes
		// the page's first load fail.
		Intent intent = click(home, pageItem);
		ContentServer.stop();
		BaseActivity page = start(intent);
		// Passing again skips the earlier status dialog, which stays the latest alert until the
		// error dialog appears.
		AlertDialog error = dialogAfter(again);
		// The server must be running before the positive button retries, or the retried load fails
		// again.
		AppTestSupport.server();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> page.titleText.getText().toString().equals(title));
	}

	@Test
	public void aPostShowsItsAuthorTextPictureAndFirstList() throws Exception {
		WeiboDetailPageActivity page = open("Post page");
		View screen = page.getWindow().getDecorView();
		// "Lovely" is in the first list, so seeing it means the post and that list have both
		// arrived.
		waitFor(() -> texts(screen).contains("Lovely"));
		assertEquals("Ann's post", page.titleText.getText().toString());
		assertTrue(texts(screen).containsAll(Arrays.asList("Ann", "Tea with @Bob today.", "Comments:5", "Reposts:2", "At home", "More")));
		// "Nice pot" is absent from the screen once the post has loaded.
		assertFalse(texts(screen).contains("Nice pot"));
		// A plain post keeps its repost block hidden.
		assertEquals(View.GONE, page.findViewById(R.id.repost_layout).getVisibility());

		TextView content = page.findViewById(R.id.weibo_content);
		((Spanned) content.getText()).getSpans(0, content.length(), LinkSpan.class)[0].onClick(content);
		assertEquals(2, item(shadowOf(page).getNextStartedActivity()).contentId);
		page.findViewById(R.id.weibo_image).performClick();
		// The picture opens a viewer given the picture's path under "SourceID".
		assertEquals("/images/picture.png", shadowOf(page).getNextStartedActivity().getStringExtra("SourceID"));
		page.findViewById(R.id.weibo_avatar).performClick();
		Intent author = shadowOf(page).getNextStartedActivity();
		assertEquals(PersonDetailPageActivity.class.getName(), author.getComponent().getClassName());
		assertEquals(1, item(author).contentId);
	}

	@Test
	public void aPostsListsSwitchLoadMoreAndItsButtonsRun() throws Exception {
		WeiboDetailPageActivity page = open("Post page");
		View screen = page.getWindow().getDecorView();
		waitFor(() -> texts(screen).contains("More"));
		// "More" loads the comments' next page; once "Green or black?" is shown, "More" is gone.
		click(page, "More");
		waitFor(() -> texts(screen).contains("Green or black?"));
		assertFalse(texts(screen).contains("More"));
		// Switching to reposts replaces the list; switching back shows both comment pages without
		// reloading.
		click(page, "Reposts:2");
		assertTrue(texts(screen).contains("Me too"));
		assertFalse(texts(screen).contains("Lovely"));
		click(page, "Comments:5");
		assertTrue(texts(screen).containsAll(Arrays.asList("Lovely", "Green or black?")));
		// The "Reposts" and "Comments" buttons, unlike the counted tabs, start actions whose
		// ActionItem param holds the text to show.
		assertEquals("Reposted.", item(click(page, "Reposts")).param);
		assertEquals("Commented.", item(click(page, "Comments")).param);
	}

	@Test
	public void aRepostShowsTheOriginalAndItsEmptyListStaysEmpty() throws Exception {
		WeiboDetailPageActivity page = open("Repost page");
		View screen = page.getWindow().getDecorView();
		waitFor(() -> texts(screen).contains("Thanks"));
		// A repost shows the original post's counts without the colon used on a post's own tabs.
		assertTrue(texts(screen).containsAll(Arrays.asList("Tea with Bob today.", "Comments5", "Reposts2")));
		// The repost has no picture of its own; the original's picture opens the viewer instead.
		assertEquals(View.GONE, page.findViewById(R.id.weibo_image).getVisibility());
		page.findViewById(R.id.repost_image).performClick();
		assertEquals("/images/picture.png", shadowOf(page).getNextStartedActivity().getStringExtra("SourceID"));
		assertEquals(1, item(click(page, "Ann")).contentId);

		// With the server stopped, "More" fails: the spinner closes, an error alert appears, and
		// "More" stays so the list can be loaded again.
		ContentServer.stop();
		click(page, "More");
		waitFor(() -> !WeiboDetailPageActivity.getProgressDialog(page).isShowing());
		assertTrue(shadowOf(dialogAfter(null)).getMessage().toString().startsWith("Could not reach the server"));
		AppTestSupport.server();
		assertTrue(texts(screen).contains("More"));
		// The repost's empty reposts list shows none of the comments.
		click(page, "Reposts:0");
		assertFalse(texts(screen).contains("Thanks"));
	}

	@Test
	public void aPostThatFailsOffersItsActionsAndRetry() throws Exception {
		failsThenRetries("Missing post", "Post page", "Ann's post");
	}

	@Test
	public void aPersonPageShowsItsHtmlTitleAndMenu() throws Exception {
		PersonDetailPageActivity page = open("Person page");
		waitFor(() -> page.titleText.getText().toString().equals("Ann"));
		// The person page renders its HTML in a WebView, the first child of mainview.
		WebView web = (WebView) page.mainview.getChildAt(0);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Drinks tea every day."));
		page.btn_menu.performClick();
		assertTrue(texts(page.menuBar).contains("Ann's post"));
	}

	@Test
	public void aPersonPageThatFailsSaysWhyAndRetries() throws Exception {
		open("Missing person");
		AlertDialog status = dialogAfter(null);
		// A missing person gets a status message rather than the Home/Retry list.
		assertEquals("There is no page 9.", shadowOf(status).getMessage().toString());

		Intent intent = click(home, "Person page");
		ContentServer.stop();
		PersonDetailPageActivity page = start(intent);
		// Passing status makes dialogAfter wait for the error dialog, not the status already
		// shown.
		AlertDialog error = dialogAfter(status);
		assertTrue(shadowOf(error).getMessage().toString().startsWith("Could not reach the server"));
		AppTestSupport.server();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> page.titleText.getText().toString().equals("Ann"));
	}

	@Test
	public void theTitleBarsGoBackToggleTheMenuAndTouchesHideIt() throws Exception {
		CommodityDetailPageActivity commodity = open("Commodity page");
		commodity.btn_menu.performClick();
		assertEquals(View.VISIBLE, commodity.menuBar.getVisibility());
		// A touch on the title bar hides an open menu.
		touch(commodity.titlebar);
		assertEquals(View.GONE, commodity.menuBar.getVisibility());
		commodity.btn_menu.performClick();
		touch(commodity.findViewById(R.id.contentshow_goodsview));
		assertEquals(View.GONE, commodity.menuBar.getVisibility());
		// The left title button finishes the page.
		commodity.btn_left.performClick();
		assertTrue(commodity.isFinishing());

		WeiboDetailPageActivity post = open("Post page");
		post.btn_menu.performClick();
		assertEquals(View.VISIBLE, post.menuBar.getVisibility());
		// On the post page a second menu tap hides the menu again.
		post.btn_menu.performClick();
		assertEquals(View.GONE, post.menuBar.getVisibility());
		post.btn_menu.performClick();
		touch(post.findViewById(R.id.weibo_scroll));
		assertEquals(View.GONE, post.menuBar.getVisibility());
		post.btn_left.performClick();
		assertTrue(post.isFinishing());
	}
}
