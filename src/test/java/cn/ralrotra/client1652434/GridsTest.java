package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.dialogAfter;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client1652434.modulepage.ModulePageActivity;
import stubserver.ContentServer;
import unnamed.ItemGridAdapter;

@RunWith(RobolectricTestRunner.class)
public class GridsTest {
	private main home;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
	}

	/**
	 * The grid counts as ready once it has an adapter and is no longer loading.
	 */
	private CListGridActivity pictures() throws Exception {
		CListGridActivity grid = start(click(home, "Picture grid"));
		waitFor(() -> grid.gridView.getAdapter() != null && !grid.loading);
		return grid;
	}

	private static void idle() {
		// Runs the main looper's pending work, such as scroll callbacks and list redraws.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Hands a touch to view's touch listener (a grid passes touches on its cells to them). */
	private static void touch(View view) {
		// The touch goes straight to the view's listener; a view without one fails with
		// NullPointerException.
		shadowOf(view).getOnTouchListener().onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	private static int color(View view) {
		// Only works on views whose background is a ColorDrawable; others fail with
		// ClassCastException.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void theImageGridShowsItsFirstPageWithTitleAndMenu() throws Exception {
		CListGridActivity grid = pictures();
		// The first page holds 15 items.
		assertEquals(15, grid.gridView.getAdapter().getCount());
		assertEquals("Pictures", grid.titleText.getText().toString());
		grid.btn_menu.performClick();
		assertTrue(texts(grid.menuBar).containsAll(Arrays.asList("All pictures", "Albums", "Album titles")));
	}

	@Test
	public void inTabsTheGridsUseTheGroupsTitleAndMenu() throws Exception {
		ContentActivityGroup group = start(click(home, "Grids in tabs"));
		CListGridActivity pictures = (CListGridActivity) group.getLocalActivityManager().getCurrentActivity();
		waitFor(() -> pictures.gridView.getAdapter() != null && !pictures.loading);
		group.tabItems[1].performClick();
		CListGridImgTxtActivity albums = (CListGridImgTxtActivity) group.getLocalActivityManager().getCurrentActivity();
		// The second tab is the image-and-text grid, whose entries are the two albums.
		waitFor(() -> texts(albums.gridView).equals(Arrays.asList("Cats", "Dogs")));
		assertEquals("Albums", ContentActivityGroup.titleText.getText().toString());
		ContentActivityGroup.menuBar.showMenu();
		assertTrue(texts(ContentActivityGroup.menuBar).contains("Album titles"));
		touch(albums.gridView);
		assertEquals(View.GONE, ContentActivityGroup.menuBar.getVisibility());
	}

	/** Scrolls grid to its end once for each count, waiting each time for the count that it brings. */
	private static void scrollToTheEnd(GridView grid, BooleanSupplier loading, int... counts) throws InterruptedException {
		for (int count : counts) {
			// Selecting the last item scrolls the grid to its end, which is what starts loading
			// the next page.
			grid.setSelection(grid.getCount() - 1);
			idle();
			// Waits for both the flag and the count, since the count alone could match before a
			// reload finished.
			waitFor(() -> !loading.getAsBoolean() && grid.getCount() == count);
		}
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPagesUntilTheLastAlsoAfterAReload() throws Exception {
		CListGridActivity grid = pictures();
		// One scroll reaches 30; "All pictures" then reloads from the first page, back to 15.
		scrollToTheEnd(grid.gridView, () -> grid.loading, 30);
		click(grid, "All pictures");
		waitFor(() -> !grid.loading && grid.gridView.getCount() == 15);
		// Scrolling at 35 again leaves the count at 35 and the page at 3, so nothing loads past
		// the last page.
		scrollToTheEnd(grid.gridView, () -> grid.loading, 30, 35, 35);
		assertEquals(3, grid.page);
		assertFalse(grid.progressDialog.isShowing());
		CListGridImgTxtActivity albums = start(click(home, "Album list"));
		waitFor(() -> albums.gridView.getAdapter() != null && !albums.loading);
		// Repeating reload then scroll checks that each reload resets paging in the image-and-text
		// grid as well.
		for (int i = 0; i < 2; i++) {
			click(albums, "All pictures");
			waitFor(() -> !albums.loading && albums.gridView.getCount() == 15);
			scrollToTheEnd(albums.gridView, () -> albums.loading, 30);
		}
		scrollToTheEnd(albums.gridView, () -> albums.loading, 35, 35);
	}

	@Test
	public void noPageLoadsWhileOneIsLoading() throws Exception {
		CListGridActivity grid = pictures();
		// With loading forced on, selecting the last of 15 items loads nothing: page stays 1 and
		// count stays 15.
		grid.loading = true;
		grid.gridView.setSelection(14);
		idle();
		assertEquals(1, grid.page);
		assertEquals(15, grid.gridView.getCount());
	}

	@Test
	public void tappingAnItemOpensItsPreferredAction() throws Exception {
		CListGridActivity grid = pictures();
		// The first item has a preferred action, which opens ModulePageActivity with DynaID 2.
		grid.gridView.getChildAt(0).performClick();
		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(ModulePageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("DynaID", 0));
	}

	@Test
	public void withoutAPreferredActionTheFirstOpensAndWithoutActionsNothing() throws Exception {
		CListGridActivity grid = pictures();
		// The second item has no preferred action, so its first action opens DynaID 3; the third
		// has none and starts nothing.
		grid.gridView.getChildAt(1).performClick();
		assertEquals(3, shadowOf(grid).getNextStartedActivity().getIntExtra("DynaID", 0));
		grid.gridView.getChildAt(2).performClick();
		assertNull(shadowOf(grid).getNextStartedActivity());
	}

	@Test
	public void pickingAMenuActionReloadsTheGridAndHighlightsIt() throws Exception {
		CListGridActivity grid = pictures();
		click(grid, "Albums");
		// "Albums" swaps in an ItemGridAdapter with two entries and its own title.
		waitFor(() -> grid.gridView.getAdapter() instanceof ItemGridAdapter && !grid.loading);
		assertEquals(2, grid.gridView.getCount());
		assertEquals("Albums", grid.titleText.getText().toString());
		ListView menu = (ListView) grid.findViewById(R.id.menulist);
		// Lets the menu list redraw before its row colours are read; the picked row takes
		// menu_item_selected and the others do not.
		idle();
		int selected = grid.getResources().getColor(R.color.menu_item_selected);
		assertEquals(selected, ((TextView) menu.getChildAt(1).findViewById(R.id.item_title)).getCurrentTextColor());
		assertFalse(selected == ((TextView) menu.getChildAt(0).findViewById(R.id.item_title)).getCurrentTextColor());
	}

	@Test
	public void anEntryReloadsTheGridWithItsItemsFromPage1() throws Exception {
		CListGridActivity grid = pictures();
		// The grid is on page 2 before the switch, so the entry's reload can be seen to reset to
		// page 1.
		scrollToTheEnd(grid.gridView, () -> grid.loading, 30);
		click(grid, "Albums");
		waitFor(() -> grid.gridView.getAdapter() instanceof ItemGridAdapter && !grid.loading);
		grid.gridView.getChildAt(0).performClick();
		waitFor(() -> !grid.loading && grid.gridView.getCount() == 3);
		assertEquals(1, grid.page);
		assertEquals("Cats", grid.titleText.getText().toString());
	}

	@Test
	public void anErrorStatusOffersItsActionsAndARetry() throws Exception {
		CListGridActivity grid = start(click(home, "Broken grid"));
		AlertDialog dialog = dialogAfter(null);
		// Items may be CharSequences, so they are mapped with String.valueOf before comparing.
		assertEquals(Arrays.asList("Home", "Reload"), Arrays.asList(shadowOf(dialog).getItems()).stream().map(String::valueOf).toList());
		shadowOf(dialog).clickOnItem(1);
		// Reload shows a new status; Home on it starts main.
		shadowOf(dialogAfter(dialog)).clickOnItem(0);
		assertEquals(main.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aLoadErrorOffersARetryThatLoadsAgain() throws Exception {
		// The intent is taken before the server stops, so only the grid's own load fails.
		Intent intent = click(home, "Picture grid");
		ContentServer.stop();
		CListGridActivity grid = start(intent);
		AlertDialog error = dialogAfter(null);
		AppTestSupport.server();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> grid.gridView.getAdapter() != null && grid.gridView.getCount() == 15);
	}

	@Test
	public void theImgTxtGridShowsEntriesAndAnEntryItsItemsRetryingAfterAnError() throws Exception {
		CListGridImgTxtActivity albums = start(click(home, "Album list"));
		waitFor(() -> albums.gridView.getAdapter() != null && !albums.loading);
		assertEquals("Albums", albums.titleText.getText().toString());
		ContentServer.stop();
		// With the server stopped, tapping an entry fails; after restarting, the retry lists that
		// album's three items.
		click(albums, "Cats");
		AlertDialog error = dialogAfter(null);
		AppTestSupport.server();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> texts(albums.gridView).equals(Arrays.asList("Cat 1", "Cat 2", "Cat 3")));
	}

	@Test
	public void theMenuButtonTogglesTouchesCloseKeysHighlightAndBackFinishes() throws Exception {
		CListGridActivity grid = pictures();
		grid.btn_menu.performClick();
		assertEquals(View.VISIBLE, grid.menuBar.getVisibility());
		touch(grid.gridView);
		assertEquals(View.GONE, grid.menuBar.getVisibility());
		grid.btn_menu.performClick();
		touch(grid.titlebar);
		assertEquals(View.GONE, grid.menuBar.getVisibility());
		int normal = grid.getResources().getColor(R.color.grid_item_normal), pressed = grid.getResources().getColor(R.color.grid_item_pressed);
		grid.gridView.requestFocus();
		// The first right key selects a cell, which turns grid_item_pressed; the second moves on
		// and turns the first back to grid_item_normal.
		grid.gridView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		idle();
		View first = grid.gridView.getSelectedView();
		assertEquals(pressed, color(first));
		grid.gridView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		idle();
		assertEquals(normal, color(first));
		assertEquals(pressed, color(grid.gridView.getSelectedView()));
		// The left title button finishes the grid.
		grid.btn_left.performClick();
		assertTrue(grid.isFinishing());
	}
}
