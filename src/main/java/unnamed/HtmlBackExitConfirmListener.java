package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.MyApplication;

final class HtmlBackExitConfirmListener implements DialogInterface.OnClickListener {
	private HtmlBackNavigationListener owner;

	HtmlBackExitConfirmListener(HtmlBackNavigationListener paramHtmlBackNavigationListener) {
		this.owner = paramHtmlBackNavigationListener;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// Result -1 is RESULT_OK. After all activities close, System.exit ends the process.
		this.owner.activity.setResult(-1);
		MyApplication.instance.exitAll();
		System.exit(0);
	}
}
