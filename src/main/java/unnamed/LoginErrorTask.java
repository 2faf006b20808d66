/*
 * Shows a long toast with the exception's message on the login screen's activity; String.valueOf
 * turns a null message into "null".
 */
package unnamed;

import android.widget.Toast;

/** Shows why the login could not be made. */
final class LoginErrorTask implements Runnable {
	private final LoginRequestTask task;
	private final Exception value;

	LoginErrorTask(LoginRequestTask task, Exception value) {
		this.task = task;
		this.value = value;
	}

	public void run() {
		Toast.makeText(task.owner.layout.activity, String.valueOf(value.getMessage()), Toast.LENGTH_LONG).show();
	}
}
