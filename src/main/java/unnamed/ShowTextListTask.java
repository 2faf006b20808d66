/*
 * Runs through the manager's handler when ZIDLoadTask gets an unsuccessful status. It replaces the
 * list view's adapter with a single text row showing the status message, then fills the menu bar
 * with the result's menu items.
 */
package unnamed;

import android.widget.SimpleAdapter;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.ZIDManage;
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;
import java.util.HashMap;

final class ShowTextListTask implements Runnable {
	private String text;

	private ZIDLoadTask loader;

	ShowTextListTask(ZIDLoadTask paramZIDLoadTask, String paramString) {
		this.loader = paramZIDLoadTask;
		this.text = paramString;
	}

	public final void run() {
		ArrayList localArrayList = new ArrayList();
		HashMap localHashMap1 = new HashMap();
		HashMap localHashMap2 = localHashMap1;
		localHashMap2.put("text", this.text);
		localArrayList.add(localHashMap1);
		// SimpleAdapter copies the map's "text" value into tv_text of each text_row; the list
		// holds one map, so one row shows.
		SimpleAdapter localSimpleListAdapter = new SimpleAdapter(
				this.loader.manager, localArrayList, R.layout.text_row,
				new String[] { "text" }, new int[] { R.id.tv_text });
		this.loader.manager.listView.setAdapter(localSimpleListAdapter);
		// Outside an activity group the manager's own menu bar is used; inside one, the group's
		// shared static menu bar gets the items.
		if (!ZIDManage.isInGroup(this.loader.manager))
			this.loader.manager.menuBar.setlistAdapter(this.loader.manager,
					this.loader.manager.result.menuItems);
		else
			ContentActivityGroup.menuBar.setlistAdapter(this.loader.manager,
					this.loader.manager.result.menuItems);
	}
}
