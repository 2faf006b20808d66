package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.ActionActivity;

final class RetryClickListener2 implements DialogInterface.OnClickListener {
	private ActionLoader owner;

	RetryClickListener2(ActionLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.parent.activity.progressDialog.show();
		new Thread(ActionActivity.getLoadTask(owner.parent.activity)).start();
	}
}
