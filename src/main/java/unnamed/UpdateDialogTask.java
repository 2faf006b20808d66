/*
 * Reaches the options activity through the check task's owner and its adapter, and builds a dialog
 * with two buttons.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client1652434.OptionListActivity;
import cn.ralrotra.client1652434.R;

/** Shows the found update (message); its button opens the download address. */
final class UpdateDialogTask implements Runnable {
	private final UpdateCheckTask task;
	private final String message, downloadUrl;

	UpdateDialogTask(UpdateCheckTask task, String message, String downloadUrl) {
		this.task = task;
		this.message = message;
		this.downloadUrl = downloadUrl;
	}

	public void run() {
		// The activity is final so the button's listener can still use it after run has returned.
		final OptionListActivity activity = task.owner.adapter.activity;
		// The cancel button has no listener, so pressing it only closes the dialog.
		new AlertDialog.Builder(activity).setTitle(R.string.update_title).setMessage(message)
				.setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The address is parsed only when the button is pressed, and the system
						// chooses which app views it.
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
					}
				}).setNegativeButton(R.string.str_cancel, null).show();
	}
}
