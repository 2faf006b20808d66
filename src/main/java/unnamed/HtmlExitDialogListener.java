/*
 * Exit confirmation for HtmlModeActivity. It sets RESULT_OK, asks MyApplication to close all
 * activities, then System.exit(0) ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.HtmlModeActivity;
import cn.ralrotra.client1652434.MyApplication;

public final class HtmlExitDialogListener implements DialogInterface.OnClickListener {
	private HtmlModeActivity activity;

	public HtmlExitDialogListener(HtmlModeActivity paramHtmlModeActivity) {
		this.activity = paramHtmlModeActivity;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		this.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exitAll();
		System.exit(0);
	}
}
