/*
 * Handles a choice in the failed-status dialog, whose entries are the status's actions followed by
 * a retry entry.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

public final class WeiboDetailStatusDialogListener implements
		DialogInterface.OnClickListener {
	
	private CharSequence[] items;
	private ItemDialogData page;
	private WeiboDetailPageActivity activity;

	public WeiboDetailStatusDialogListener(WeiboDetailPageActivity activity,
			ItemDialogData page, CharSequence[] items) {
		this.activity = activity;
		this.page = page;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// For example, with 2 actions, indexes 0 and 1 run those actions. Index 2 starts the load
		// on a new thread unless noRetry is set, and any higher index does nothing.
		if (which < this.page.actionItems.size()) {
			ActionHelper.performAction(activity,
					this.page.actionItems.get(which));
		} else if ((which == this.page.actionItems.size()) && (!this.page.noRetry))
			new Thread(WeiboDetailPageActivity.getLoadRunnable(activity)).start();
	}
}
