/*
 * Runs through the manager's handler after ZIDLoadTask fetches a page successfully. It merges the
 * page's items into the manager's item list and then builds or refreshes the list view's adapter.
 */
package unnamed;

import cn.ralrotra.client1652434.ZIDManage;
import cn.ralrotra.client1652434.R;


final class AppendItemsTask implements Runnable {
	AppendItemsTask(ZIDLoadTask paramZIDLoadTask) {
		this.loader = paramZIDLoadTask;
	}

	private ZIDLoadTask loader;

	public final void run() {
		// The trailing load-more row is dropped first, so new items land after the real items and
		// not after it.
		if ((ZIDManage.getItems(this.loader.manager).size() > 0)
				&& ((ZIDManage.getItems(this.loader.manager).get(ZIDManage.getItems(this.loader.manager)
						.size() - 1) instanceof MoreItem)))
			ZIDManage.getItems(this.loader.manager).remove(ZIDManage.getItems(this.loader.manager).size() - 1);
		if (this.loader.manager.result.items.size() > 0) {
			for (ActionGroup item : this.loader.manager.result.items)
				ZIDManage.getItems(this.loader.manager).add(item);
			// Example: with pageCount 3, page 2 adds a new load-more row, while page 3 adds none.
			if (this.loader.manager.result.paging.pageCount > this.loader.manager.page)
				ZIDManage.getItems(this.loader.manager).add(
						new MoreItem(this.loader.manager
								.getString(R.string.str_loadmore)));
			// Page 1 installs a new adapter; later pages reuse the existing adapter and notify it.
			if (this.loader.manager.page > 1) {
				ListItemAdapter localListItemAdapter = (ListItemAdapter) this.loader.manager.listView
						.getAdapter();
				localListItemAdapter.items = ZIDManage.getItems(this.loader.manager);
				localListItemAdapter.notifyDataSetChanged();
			} else {
				this.loader.manager.listView.setAdapter(new ListItemAdapter(
						this.loader.manager, this.loader.manager, ZIDManage
								.getItems(this.loader.manager)));
			}
		}
	}
}
