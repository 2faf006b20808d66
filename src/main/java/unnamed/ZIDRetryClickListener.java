/*
 * Retry button of a failed-load dialog: starts, on a new thread, the load task that ZIDManage
 * builds for the failed task's manager.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.ZIDManage;

final class ZIDRetryClickListener implements DialogInterface.OnClickListener {
	ZIDRetryClickListener(
			ErrorPostTask paramErrorPostTask) {
		this.task = paramErrorPostTask;
	}

	private ErrorPostTask task;

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		new Thread(ZIDManage.getLoadTask(this.task.loader.manager)).start();
	}
}
