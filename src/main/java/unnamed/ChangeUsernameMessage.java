package unnamed;

import android.widget.Toast;

/** Shows the server's answer to a user name change. */
final class ChangeUsernameMessage implements Runnable {
	private final ChangeUsernameRequest task;
	private final String value;

	ChangeUsernameMessage(ChangeUsernameRequest task, String value) {
		this.task = task;
		this.value = value;
	}

	public void run() {
		Toast.makeText(task.listener.owner.activity, value, Toast.LENGTH_LONG).show();
	}
}
