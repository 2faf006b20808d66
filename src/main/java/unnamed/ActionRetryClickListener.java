/*
 * The reload button of a failed form load: shows the progress dialog again and reruns the
 * activity's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.ActionActivity;

final class ActionRetryClickListener implements DialogInterface.OnClickListener {
	private ActionLoadFailure owner;

	ActionRetryClickListener(ActionLoadFailure owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.parent.activity.progressDialog.show();
		new Thread(ActionActivity.getLoadTask(owner.parent.activity)).start();
	}
}
