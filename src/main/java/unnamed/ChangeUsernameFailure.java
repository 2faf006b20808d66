package unnamed;

import android.widget.Toast;

/** Shows why the user name could not be changed. */
final class ChangeUsernameFailure implements Runnable {
	private final ChangeUsernameRequest task;
	private final Exception value;

	ChangeUsernameFailure(ChangeUsernameRequest task, Exception value) {
		this.task = task;
		this.value = value;
	}

	public void run() {
		Toast.makeText(task.listener.owner.activity, String.valueOf(value.getMessage()), Toast.LENGTH_LONG).show();
	}
}
