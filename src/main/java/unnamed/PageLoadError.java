/*
 * Runs on the grid activity after a load returned a failed status: it clears the loading flag,
 * dismisses the progress dialog and lists the status's actions, plus a reload entry unless noRetry
 * is set, in a dialog titled with the message.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;
import cn.ralrotra.client1652434.R;

/**
 * A failed status of the image-and-text grid's load: ends the loading and offers the status's
 * actions and, unless noRetry, a retry.
 */
final class PageLoadError implements Runnable {
	private final CListGridImgTxtActivity activity;
	private final ItemDialogData status;
	private final String message;

	PageLoadError(PageLoadTask task, ItemDialogData status, String message) {
		this.activity = task.activity;
		this.status = status;
		this.message = message;
	}

	public final void run() {
		this.activity.loading = false;
		this.activity.progressDialog.dismiss();
		final int count = this.status.actionItems.size();
		// One extra slot holds the reload entry; two actions without noRetry give three names,
		// reload at index 2.
		CharSequence[] names = new CharSequence[this.status.noRetry ? count : count + 1];
		for (int i = 0; i < count; i++)
			names[i] = this.status.actionItems.get(i).name;
		if (!this.status.noRetry)
			names[count] = this.activity.getString(R.string.str_reload);
		new AlertDialog.Builder(this.activity).setTitle(this.message).setItems(names, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Indexes below count map to the actions in order; the only other index is the
				// reload entry, which shows progress again and starts a fresh load task on a new
				// thread.
				if (which < count) {
					ActionHelper.performAction(activity, status.actionItems.get(which));
				} else {
					activity.progressDialog.show();
					new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
				}
			}
		}).show();
	}
}
