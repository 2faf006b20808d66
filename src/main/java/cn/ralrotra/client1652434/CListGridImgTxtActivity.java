package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import unnamed.ActionItem;
import unnamed.ContentEntry;
import unnamed.ContentItem;
import unnamed.ImgTxtActionItemAdapter;
import unnamed.ImgTxtGridLayout;
import unnamed.ListPageData;
import unnamed.PageLoadTask;

/**
 * The image-and-text grid of a content list (extras ActionItem, InnerMode): the list's items in two
 * columns, or its entries as titles, a page more at the end; its menu actions above the grid show
 * the list for another action.
 */
public class CListGridImgTxtActivity extends BaseActivity {
	public boolean innerMode;
	public GridView gridView;
	public ActionItem actionItem;
	public int itemWidth;
	public ProgressDialog progressDialog;
	public boolean loading;
	public ListPageData result;
	public int page = 1;
	public int pageCount;
	/** True: the next load skips the cache. */
	public boolean refresh;
	public Handler handler = new Handler();
	private final ArrayList<ContentItem> items = new ArrayList<ContentItem>();
	private final ArrayList<ContentEntry> entries = new ArrayList<ContentEntry>();
	private boolean clearOnLoad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new ImgTxtGridLayout(this, this), -1, -1);
	}

	/** Shows the list's menu actions above the grid. */
	public void initMenu(ArrayList<ActionItem> menuItems) {
		ListView list = (ListView) findViewById(R.id.menulist);
		list.setAdapter(new ImgTxtActionItemAdapter(this, this, menuItems));
		list.setVisibility(menuItems.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/** Draws the menu actions again (their highlight). */
	public static void refreshMenu(CListGridImgTxtActivity activity, ArrayList<ActionItem> menuItems) {
		((BaseAdapter) ((ListView) activity.findViewById(R.id.menulist)).getAdapter()).notifyDataSetChanged();
	}

	/** The menu action that the grid shows (same type and content), -1 for none. */
	public static int getSelectedIndex(CListGridImgTxtActivity activity) {
		for (int i = 0; i < activity.result.menuItems.size(); i++) {
			ActionItem item = activity.result.menuItems.get(i);
			if (item.type == activity.actionItem.type && item.contentId == activity.actionItem.contentId)
				return i;
		}
		return -1;
	}

	public static Runnable getLoadTask(CListGridImgTxtActivity activity) {
		return new PageLoadTask(activity);
	}

	public static ArrayList<ContentItem> getItems(CListGridImgTxtActivity activity) {
		return activity.items;
	}

	public static ArrayList<ContentEntry> getEntries(CListGridImgTxtActivity activity) {
		return activity.entries;
	}

	public static boolean isClearOnLoad(CListGridImgTxtActivity activity) {
		return activity.clearOnLoad;
	}

	/** True: the next shown page replaces the grid's cells instead of adding to them. */
	public static void setClearOnLoad(CListGridImgTxtActivity activity, boolean clear) {
		activity.clearOnLoad = clear;
	}

	public static void closeMenu(CListGridImgTxtActivity activity) {
		(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hideMenu();
	}

	/** Shows page 1 of the list of actionItem in place of the grid's cells. */
	public static void loadActionItem(CListGridImgTxtActivity activity, Context context) {
		activity.page = 1;
		activity.clearOnLoad = true;
		activity.progressDialog.show();
		new Thread(getLoadTask(activity)).start();
	}
}
