package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ZIDManage;

/**
 * Switches the load-more row to its progress state and starts the load task again.
 */
final class LoadMoreClickListener implements View.OnClickListener {
	LoadMoreClickListener(ListItemAdapter paramListItemAdapter) {
		this.adapter = paramListItemAdapter;
	}

	private ListItemAdapter adapter;

	public final void onClick(View paramView) {
		View localTextView = paramView
				.findViewById(2131296410);
		int i = 8;
		localTextView.setVisibility(i);
		View localView1 = paramView.findViewById(2131296423);
		int j = 8;
		localView1.setVisibility(j);
		View localView2 = paramView.findViewById(2131296425);
		int k = 0;
		localView2.setVisibility(k);
		ZIDManage localZIDManage1 = (ZIDManage) this.adapter.context;
		ZIDManage localZIDManage2 = (ZIDManage) this.adapter.context;
		// page is raised before the thread starts, so AppendItemsTask treats the result as a later
		// page and reuses the adapter. Example: 1 becomes 2.
		int m = ((ZIDManage) this.adapter.context).page;
		int n = m + 1;
		localZIDManage2.page = n;
		new Thread(ZIDManage.getLoadTask(localZIDManage1)).start();
	}
}
