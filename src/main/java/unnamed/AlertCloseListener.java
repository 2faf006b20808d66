package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * The close button of an alert: closes the dialog, and confirms a page's alert (its result) so the
 * page's script goes on.
 */
final class AlertCloseListener implements DialogInterface.OnClickListener {
	private JsResult result;

	AlertCloseListener(JsAlertChromeClient client, JsResult result) {
		this.result = result;
	}

	AlertCloseListener(ShowAlertRunnable owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (this.result != null)
			this.result.confirm();
	}
}
