/*
 * Dismisses the dialog it is attached to for any button index; the owner argument is not stored.
 */
package unnamed;

import android.content.DialogInterface;

/** Closes the dialog of UserInfoLogoutListener. */
final class LogoutCancelListener implements DialogInterface.OnClickListener {
	LogoutCancelListener(UserInfoLogoutListener owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
