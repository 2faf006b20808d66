package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import unnamed.ActionItem;
import unnamed.ContentEntry;
import unnamed.ContentItem;
import unnamed.GridActionItemAdapter;
import unnamed.GridLayout;
import unnamed.ListPageData;
import unnamed.ListRefreshTask;
import unnamed.GridLoadTask;

/**
 * The image grid of a content list (extras ActionItem, InnerMode): the list's items, or its
 * entries, in three columns, a page more at the end; its menu actions above the grid show the
 * list for another action.
 */
public class CListGridActivity extends BaseActivity {
	public boolean innerMode;
	public GridView gridView;
	public ActionItem actionItem;
	public int columnWidth;
	public ProgressDialog progressDialog;
	public ListPageData listData;
	public int page = 1;
	public int pageCount;
	public boolean loading;
	private final ArrayList<ContentItem> contentItems = new ArrayList<ContentItem>();
	private final ArrayList<ContentEntry> contentEntries = new ArrayList<ContentEntry>();
	private boolean clearOnLoad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new GridLayout(this, this), -1, -1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		new ListRefreshTask(this).run();
	}

	/** Shows the list's menu actions above the grid. */
	public void applyMenuItems(ArrayList<ActionItem> menuItems) {
		ListView list = (ListView) findViewById(R.id.menulist);
		list.setAdapter(new GridActionItemAdapter(this, this, menuItems));
		list.setVisibility(menuItems.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/** Draws the menu actions again (their highlight). */
	public static void refreshMenuItems(CListGridActivity activity, ArrayList<ActionItem> menuItems) {
		((BaseAdapter) ((ListView) activity.findViewById(R.id.menulist)).getAdapter()).notifyDataSetChanged();
	}

	/** The menu action that the grid shows (same type and content), -1 for none. */
	public static int getSelectedIndex(CListGridActivity activity) {
		for (int i = 0; i < activity.listData.menuItems.size(); i++) {
			ActionItem item = activity.listData.menuItems.get(i);
			if (item.type == activity.actionItem.type && item.contentId == activity.actionItem.contentId)
				return i;
		}
		return -1;
	}

	public static Runnable getLoadTask(CListGridActivity activity) {
		return new GridLoadTask(activity);
	}

	public static ArrayList<ContentItem> getContentItems(CListGridActivity activity) {
		return activity.contentItems;
	}

	public static ArrayList<ContentEntry> getContentEntries(CListGridActivity activity) {
		return activity.contentEntries;
	}

	public static boolean isClearOnLoad(CListGridActivity activity) {
		return activity.clearOnLoad;
	}

	/** True: the next shown page replaces the grid's cells instead of adding to them. */
	public static void setClearOnLoad(CListGridActivity activity, boolean clear) {
		activity.clearOnLoad = clear;
	}

	public static void closeMenu(CListGridActivity activity) {
		(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hideMenu();
	}

	/** Shows page 1 of the list of actionItem in place of the grid's cells. */
	public static void loadActionItem(CListGridActivity activity, Context context) {
		activity.page = 1;
		activity.clearOnLoad = true;
		activity.progressDialog.show();
		new Thread(getLoadTask(activity)).start();
	}
}
