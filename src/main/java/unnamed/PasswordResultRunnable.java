/*
 * Shows the server's answer to a password change as a long toast on the activity reached through
 * the task's submitter and owner.
 */
package unnamed;

import android.widget.Toast;

/** Shows the server's answer to a password change. */
final class PasswordResultRunnable implements Runnable {
	private final PasswordChangeTask task;
	private final String value;

	PasswordResultRunnable(PasswordChangeTask task, String value) {
		this.task = task;
		this.value = value;
	}

	public void run() {
		Toast.makeText(task.submitter.owner.activity, value, Toast.LENGTH_LONG).show();
	}
}
