package unnamed;

import android.content.DialogInterface;

/** The close button of an alert: closes the dialog. */
final class AlertCloseListener implements DialogInterface.OnClickListener {
	AlertCloseListener(JsAlertChromeClient client) {
	}

	AlertCloseListener(ShowAlertRunnable owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
