package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

/**
 * Shows a failed status of the post page or of a further page of its lists: its actions, then a
 * retry of the post's load unless the status has none (WeiboDetailStatusDialogListener).
 */
final class ShowItemDialogRunnable implements Runnable {
	private final WeiboDetailPageActivity activity;
	private final ItemDialogData status;

	ShowItemDialogRunnable(PageLoader loader, ItemDialogData status) {
		this(loader.activity, status);
	}

	ShowItemDialogRunnable(WeiboDetailPageActivity activity, ItemDialogData status) {
		this.activity = activity;
		this.status = status;
	}

	public final void run() {
		WeiboDetailPageActivity.setLoading(this.activity, false);
		WeiboDetailPageActivity.getProgressDialog(this.activity).dismiss();
		CharSequence[] names = CommodityDetailError.names(this.activity, this.status);
		new AlertDialog.Builder(this.activity).setTitle(this.status.message)
				.setItems(names, new WeiboDetailStatusDialogListener(this.activity, this.status, names)).show();
	}
}
