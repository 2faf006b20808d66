/*
 * Shows a long toast with the passport reply's status message on the activity reached through the
 * login task's owner layout.
 */
package unnamed;

import android.widget.Toast;

/** Shows why the login failed. */
final class LoginFailedTask implements Runnable {
	private final LoginRequestTask task;
	private final PassportResult value;

	LoginFailedTask(LoginRequestTask task, PassportResult value) {
		this.task = task;
		this.value = value;
	}

	public void run() {
		Toast.makeText(task.owner.layout.activity, value.status.message, Toast.LENGTH_LONG).show();
	}
}
