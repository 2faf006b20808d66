/*
 * The alert shows the update title and the launcher icon, with the error's message as its text.
 */
package unnamed;

import cn.ralrotra.client1652434.R;

/** Shows why the update check failed. */
final class UpdateErrorTask implements Runnable {
	private final UpdateCheckTask task;
	private final Exception error;

	UpdateErrorTask(UpdateCheckTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public void run() {
		// String.valueOf turns a null message into the text "null" instead of failing.
		ImageUrlBuilder.showAlert(task.owner.adapter.activity, task.owner.adapter.activity.getString(R.string.update_title),
				String.valueOf(error.getMessage()), R.drawable.ic_launcher);
	}
}
