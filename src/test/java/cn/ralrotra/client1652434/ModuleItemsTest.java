/*
 * Robolectric tests of the module items on home, built from server data through AppTestSupport.
 * They cover an item with several actions opening a tab group and search building an encoded link.
 * Carousel timing and the two scroller threads stopping when the page is destroyed are checked,
 * along with recycled list and grid views and the pictures in each kind of wall row.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import cn.ralrotra.client1652434.component.MyGallery;
import cn.ralrotra.client1652434.component.MyListView;
import cn.ralrotra.client1652434.component.PointPageView;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class ModuleItemsTest {
	private main home;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
	}

	@Test
	public void anItemWithSeveralActionsOpensTheTabGroup() throws Exception {
		// The item has two actions, so it opens the tab group with one tab for each.
		Intent intent = click(home, "Second story");
		assertEquals(ContentActivityGroup.class.getName(), intent.getComponent().getClassName());
		ContentActivityGroup group = start(intent);
		assertEquals(2, group.tabItems.length);
		group.tabItems[1].performClick();
		// The second tab runs in the group's local activity manager, so its web view is looked up
		// in that current activity.
		WebView site = (WebView) group.getLocalActivityManager().getCurrentActivity().findViewById(R.id.webview);
		waitFor(() -> shadowOf(site).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(site).getLastLoadDataWithBaseURL().data.contains("Site page"));
		assertEquals("Site", ContentActivityGroup.titleText.getText().toString());
		group.findViewById(R.id.btn_left).performClick();
		assertTrue(group.isFinishing());
	}

	@Test
	public void searchOpensTheModulesLinkWithTheEncodedWords() throws Exception {
		((EditText) home.findViewById(R.id.search_text)).setText("red & blue");
		home.findViewById(R.id.search_button).performClick();
		Intent link = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(WebActivity.class.getName(), link.getComponent().getClassName());
		assertEquals(home.getString(R.string.server_url) + "/search?q=red+%26+blue", ((ActionItem) link.getSerializableExtra("ActionItem")).link);
	}

	@Test
	public void carouselsStepEveryThreeSecondsAndTurnAtTheEnds() throws Exception {
		ViewGroup modules = (ViewGroup) home.findViewById(R.id.layout);
		MyGallery auto = null, dot = null;
		// The first carousel becomes the auto one, and a later carousel whose dot indicator is
		// shown becomes the dot one.
		for (int i = 0; i < modules.getChildCount(); i++) {
			MyGallery gallery = (MyGallery) modules.getChildAt(i).findViewById(R.id.carousel);
			PointPageView points = (PointPageView) modules.getChildAt(i).findViewById(R.id.item_carousel_pointpageview);
			if (gallery != null && auto == null)
				auto = gallery;
			else if (gallery != null && points.getVisibility() == View.VISIBLE)
				dot = gallery;
		}
		PointPageView points = (PointPageView) ((View) dot.getParent()).findViewById(R.id.item_carousel_pointpageview);
		// the auto carousel (3 items) sweeps back and forth, one step a time, turning at the ends
		ArrayList<Integer> positions = new ArrayList<Integer>();
		// Uses the wall clock, since the scroller runs on its own thread; the loop gives up after
		// 30 seconds.
		long last = System.currentTimeMillis(), end = last + 30000;
		while (positions.size() < 4 && System.currentTimeMillis() < end) {
			// Idling runs what the scroller thread posted to the main looper.
			shadowOf(Looper.getMainLooper()).idle();
			int position = auto.getSelectedItemPosition();
			// Only changes of selection are recorded.
			if (positions.isEmpty() || positions.get(positions.size() - 1) != position) {
				// From the third change on, each step must come more than a second after the
				// previous one; the first step can follow the first reading at any time.
				assertTrue(positions.size() < 2 || System.currentTimeMillis() - last > 1000);
				positions.add(position);
				last = System.currentTimeMillis();
			}
			Thread.sleep(20);
		}
		assertEquals(4, positions.size());
		for (int i = 1; i < 4; i++)
			assertEquals(1, Math.abs(positions.get(i) - positions.get(i - 1)));
		// With 3 items a sweep turns at an end, e.g. 0,1,2,1 repeats position 1 and 1,2,1,0
		// repeats position 1 at the other pair.
		assertTrue(positions.get(0).equals(positions.get(2)) || positions.get(1).equals(positions.get(3)));
		// the dot follows the dot carousel's selection
		MyGallery dotGallery = dot;
		AppTestSupport.waitFor(() -> dotGallery.getSelectedItemPosition() > 0);
		assertEquals(dot.getSelectedItemPosition(), points.getPageIndex());
	}

	@Test
	public void theCarouselsStopWhenThePageCloses() throws Exception {
		// Threads present before this page, so only its own scrollers are counted.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<main> page = Robolectric.buildActivity(main.class).setup();
		Set<Thread> started = new HashSet<Thread>();
		waitFor(() -> {
			for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
				for (StackTraceElement frame : thread.getValue())
					if (frame.getClassName().matches(".*ModulePageLayout\\$(CarouselsAutoScroller|SingleCarouselsScroller)") && !before.contains(thread.getKey()))
						started.add(thread.getKey());
			return started.size() == 2;
		});
		// Destroying the page must end both scroller threads.
		page.pause().stop().destroy();
		waitFor(() -> started.stream().noneMatch(Thread::isAlive));
	}

	@Test
	public void aRecycledRowOrCellShowsItsNewItemsStripeAndPicture() throws Exception {
		ListView latest = (ListView) home.findViewById(R.id.channelnavigate_v);
		int odd = ((ColorDrawable) latest.getChildAt(1).getBackground()).getColor();
		// Row 0 is recycled to show item 1, and it must take item 1's stripe colour, not keep its
		// own.
		View row = latest.getAdapter().getView(1, latest.getChildAt(0), latest);
		assertEquals(odd, ((ColorDrawable) row.getBackground()).getColor());
		// the last channel has no picture
		GridView channels = (GridView) home.findViewById(R.id.channelnavigate_h);
		// Cell 0 is recycled for the last channel, and its old picture must be cleared.
		View cell = channels.getAdapter().getView(3, channels.getChildAt(0), channels);
		assertNull(((ImageView) cell.findViewById(R.id.gallerycitemimage)).getDrawable());
	}

	@Test
	public void wallRowsOfEachKindAndTheirPicturesOpenThePreview() throws Exception {
		View wall = home.findViewById(R.id.moduleList);
		assertTrue(texts(wall).containsAll(Arrays.asList("Ann", "Bob", "Forum topic", "Shop item", "Cheap and good", "Plain item")));
		assertPreview(AppTestSupport.withText(wall, "Look at this"), R.id.picture, "/images/banner1.png");
		assertPreview(AppTestSupport.withText(wall, "Look at this"), R.id.retweet_picture, "/images/banner2.png");
		assertPreview(AppTestSupport.withText(wall, "Who knows?"), R.id.picture, "/images/banner3.png");
	}

	private void assertPreview(View inRow, int picture, String source) {
		View row = inRow;
		// Climbs from the text view to the row, the ancestor whose parent is the MyListView.
		while (!(row.getParent() instanceof MyListView))
			row = (View) row.getParent();
		row.findViewById(picture).performClick();
		// Clicking the row's picture starts the preview with that picture's path as SourceID.
		Intent preview = shadowOf(home).getNextStartedActivity();
		assertEquals(ImageViewDialogActivity.class.getName(), preview.getComponent().getClassName());
		assertEquals(source, preview.getStringExtra("SourceID"));
	}
}
