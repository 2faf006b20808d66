/*
 * Starts loading the next page when the list's load-more row is tapped: it swaps the row's title
 * for a progress view and runs the manager's load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ZIDManage;
import cn.ralrotra.client1652434.R;

final class LoadMoreClickListener implements View.OnClickListener {
	LoadMoreClickListener(ListItemAdapter paramListItemAdapter) {
		this.adapter = paramListItemAdapter;
	}

	private ListItemAdapter adapter;

	public final void onClick(View paramView) {
		paramView.findViewById(R.id.tv_lv_item_title).setVisibility(View.GONE);
		paramView.findViewById(R.id.lv_item_badge).setVisibility(View.GONE);
		paramView.findViewById(R.id.lv_item_progress).setVisibility(View.VISIBLE);
		ZIDManage manager = (ZIDManage) this.adapter.context;
		// The page must advance before the thread starts, since the load task reads manager.page
		// for the request; page 1 becomes 2.
		manager.page = manager.page + 1;
		new Thread(ZIDManage.getLoadTask(manager)).start();
	}
}
