/*
 * Cancel-button handler for the exit prompt. It only sets RESULT_CANCELED on the activity and
 * leaves the page open; the AlertDialog dismisses itself after the click.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.HtmlModeActivity;

public final class HtmlDialogCancelListener implements DialogInterface.OnClickListener {
	private HtmlModeActivity activity;

	public HtmlDialogCancelListener(HtmlModeActivity paramHtmlModeActivity) {
		this.activity = paramHtmlModeActivity;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		this.activity.setResult(Activity.RESULT_CANCELED);
	}
}
