/*
 * Confirm-button handler for an exit dialog: it sets RESULT_OK on the activity reached through its
 * HtmlBackNavigationListener owner, then asks MyApplication to close all activities.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.MyApplication;

final class HtmlBackExitConfirmListener implements DialogInterface.OnClickListener {
	private HtmlBackNavigationListener owner;

	HtmlBackExitConfirmListener(HtmlBackNavigationListener paramHtmlBackNavigationListener) {
		this.owner = paramHtmlBackNavigationListener;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// After all activities close, System.exit ends the process.
		this.owner.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exitAll();
		System.exit(0);
	}
}
