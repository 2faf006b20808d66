/*
 * Handles a tap on the account option by asking for confirmation on the adapter's activity;
 * confirming hands on to OpenAccountClickListener, and cancelling just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1652434.R;

/** The account option: asks, then opens the account screens. */
final class AccountDialogClickListener implements View.OnClickListener {
	final OptionListAdapter adapter;

	AccountDialogClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View view) {
		new AlertDialog.Builder(adapter.activity).setTitle(R.string.option_account).setMessage(R.string.account_message)
				.setPositiveButton(R.string.str_confirm, new OpenAccountClickListener(this)).setNegativeButton(R.string.str_cancel, null)
				.show();
	}
}
