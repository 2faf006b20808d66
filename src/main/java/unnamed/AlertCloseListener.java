package unnamed;

import android.content.DialogInterface;

/** Closes an alert. */
final class AlertCloseListener implements DialogInterface.OnClickListener {
	AlertCloseListener(ShowAlertRunnable owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
