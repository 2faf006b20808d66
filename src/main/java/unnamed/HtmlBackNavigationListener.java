/*
 * Moves the activity's WebView one page back when it can. With no history left, it shows the exit
 * prompt instead: the positive button ends the application via HtmlExitDialogListener, and the
 * negative button goes to HtmlDialogCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1652434.HtmlModeActivity;
import cn.ralrotra.client1652434.R;

public final class HtmlBackNavigationListener implements View.OnClickListener {
	final HtmlModeActivity activity;

	public HtmlBackNavigationListener(HtmlModeActivity paramHtmlModeActivity) {
		this.activity = paramHtmlModeActivity;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.activity.webView.canGoBack()) {
			this.activity.webView.goBack();
		} else
			new AlertDialog.Builder(this.activity).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt).setMessage(R.string.exitquestion).setPositiveButton(R.string.str_confirm, new HtmlExitDialogListener(this.activity)).setNegativeButton(R.string.str_cancel, new HtmlDialogCancelListener(this.activity)).show();
	}
}
