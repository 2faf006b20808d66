package unnamed;

import cn.ralrotra.client1652434.R;

/** Shows the message of an update check that the server did not answer with an update. */
final class UpdateNoticeTask implements Runnable {
	private final UpdateCheckTask task;
	private final UpdateResult result;

	UpdateNoticeTask(UpdateCheckTask task, UpdateResult result) {
		this.task = task;
		this.result = result;
	}

	public void run() {
		ImageUrlBuilder.showAlert(task.owner.adapter.activity, task.owner.adapter.activity.getString(R.string.update_title),
				result.status.message, R.drawable.ic_launcher);
	}
}
