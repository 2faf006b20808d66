package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** The button of a page's alert: lets the page's script go on. */
final class AlertOkListener implements DialogInterface.OnClickListener {
	private final JsResult result;

	AlertOkListener(AlertWebChromeClient client, JsResult result) {
		this.result = result;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.result.confirm();
	}
}
