package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** The button of a page's JavaScript alert: confirms it, so the page's script goes on. */
final class AlertConfirmListener implements DialogInterface.OnClickListener {
	private final JsResult result;

	AlertConfirmListener(AlertChromeClient client, JsResult result) {
		this.result = result;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.result.confirm();
	}
}
