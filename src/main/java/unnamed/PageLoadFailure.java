/*
 * Runs after the grid activity's load threw: a prompt dialog shows the exception message, with a
 * reload button and a cancel button that only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;
import cn.ralrotra.client1652434.R;

/**
 * The image-and-text grid's load error: its message with a retry.
 */
final class PageLoadFailure implements Runnable {
	private final CListGridImgTxtActivity activity;
	private final Exception error;

	PageLoadFailure(PageLoadTask task, Exception error) {
		this.activity = task.activity;
		this.error = error;
	}

	public final void run() {
		new AlertDialog.Builder(this.activity).setTitle(R.string.str_prompt).setMessage(this.error.getMessage())
				.setPositiveButton(R.string.str_reload, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Reload shows the progress dialog again and starts a new load task on its
						// own thread.
						activity.progressDialog.show();
						new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
					}
				}).setNegativeButton(R.string.str_cancel, null).show();
	}
}
