/*
 * Shows a long toast with the exception's message on the activity of the password form's owner; a
 * null message appears as the text "null".
 */
package unnamed;

import android.widget.Toast;

/** Shows why the password could not be changed. */
final class PasswordErrorRunnable implements Runnable {
	private final PasswordChangeTask task;
	private final Exception value;

	PasswordErrorRunnable(PasswordChangeTask task, Exception value) {
		this.task = task;
		this.value = value;
	}

	public void run() {
		Toast.makeText(task.submitter.owner.activity, String.valueOf(value.getMessage()), Toast.LENGTH_LONG).show();
	}
}
