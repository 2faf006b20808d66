/*
 * Dismisses the dialog whose button it is bound to, whatever button was pressed; the owner is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

/** Closes the dialog of UserInfoLogoutListener. */
final class LoginPromptCancelListener implements DialogInterface.OnClickListener {
	LoginPromptCancelListener(UserInfoLogoutListener owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
