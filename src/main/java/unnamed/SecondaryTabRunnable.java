/*
 * Switches the detail page's list to the post's secondary list, unless the activity's list mode is
 * already 2. It colours the secondary tab as on and the primary tab as off. It builds the
 * secondary adapter from the post's first page the first time and reuses it on later switches. The
 * progress dialog is shown before this work and dismissed after it, all within one handler
 * message.
 */
package unnamed;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;
import cn.ralrotra.client1652434.R;

final class SecondaryTabRunnable implements Runnable {
	private SecondaryTabClickListener listener;

	SecondaryTabRunnable(SecondaryTabClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// Mode 2 marks the secondary list as shown, so a repeated tap on the tab does nothing.
		if (WeiboDetailPageActivity.getListMode(this.listener.binder.activity) != 2) {
			WeiboDetailPageActivity.getProgressDialog(this.listener.binder.activity).show();
			WeiboDetailPageActivity.getSecondaryTab(this.listener.binder.activity).setTextColor(
					this.listener.binder.activity.getResources().getColor(R.color.detail_tab_on));
			WeiboDetailPageActivity.getPrimaryTab(this.listener.binder.activity).setTextColor(
					this.listener.binder.activity.getResources().getColor(R.color.detail_tab_off));
			// The adapter is built only when none exists yet. An empty or missing list leaves it
			// null and clears the list view, so the next switch runs this check again.
			if (WeiboDetailPageActivity.getSecondaryAdapter(this.listener.binder.activity) == null) {
				if ((this.listener.binder.detail.secondaryList != null)
						&& (this.listener.binder.detail.secondaryList.items.size() > 0)) {
					WeiboDetailPageActivity.setSecondaryAdapter(this.listener.binder.activity,
							new DetailListAdapter(this.listener.binder.activity,
									this.listener.binder.hostActivity,
									this.listener.binder.detail.secondaryList.items));
					// A further page exists, so a load-more row goes after the rows and the next
					// page number is kept for fetching it.
					if (this.listener.binder.detail.secondaryList.next != null) {
						WeiboDetailPageActivity.getSecondaryAdapter(this.listener.binder.activity).items
								.add(new LoadMoreItem(this.listener.binder.activity
										.getString(R.string.str_loadmore)));
						WeiboDetailPageActivity.setSecondaryNext(this.listener.binder.activity,
								this.listener.binder.detail.secondaryList.next);
					}
					WeiboDetailPageActivity.getListView(this.listener.binder.activity).setAdapter(
							WeiboDetailPageActivity.getSecondaryAdapter(this.listener.binder.activity));
				} else
					WeiboDetailPageActivity.getListView(this.listener.binder.activity).setAdapter(null);
			} else {
				WeiboDetailPageActivity.getListView(this.listener.binder.activity).setAdapter(
						WeiboDetailPageActivity.getSecondaryAdapter(this.listener.binder.activity));
			}
			WeiboDetailPageActivity.getProgressDialog(this.listener.binder.activity).dismiss();
			// The mode is set only after the list view has its adapter.
			WeiboDetailPageActivity.setListMode(this.listener.binder.activity,(byte) 2);
		}
	}
}
