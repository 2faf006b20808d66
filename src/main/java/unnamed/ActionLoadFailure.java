/*
 * Posted to the activity's handler by ActionLoadTask after a failed load, so it runs on the UI
 * thread. It hides the progress indicator, then shows the failure message in a dialog whose reload
 * button starts the load again and whose close button finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.ActionActivity;
import cn.ralrotra.client1652434.R;

/**
 * The failure of a form's load: a dialog that loads it again or closes the form.
 */
final class ActionLoadFailure implements Runnable {
	/**
	 * Kept so that the retry listener can reach the activity through parent.activity.
	 */
	final ActionLoadTask parent;
	private final String message;

	ActionLoadFailure(ActionLoadTask parent, String message) {
		this.parent = parent;
		this.message = message;
	}

	public final void run() {
		ActionActivity.hideProgress(this.parent.activity);
		new AlertDialog.Builder(this.parent.activity).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt).setMessage(this.message)
				.setPositiveButton(R.string.str_reload, new ActionRetryClickListener(this))
				.setNegativeButton(R.string.str_close, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						ActionLoadFailure.this.parent.activity.finish();
					}
				}).show();
	}
}
