/*
 * Runs on the UI thread after a failed grid load. Its dialog shows the exception's message; reload
 * starts the load again through GridRetryClickListener, and cancel only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1652434.R;

/**
 * The image grid's load error: its message with a retry.
 */
final class GridLoadErrorRunnable implements Runnable {
	final GridLoadTask taskHolder;
	private final Exception error;

	GridLoadErrorRunnable(GridLoadTask taskHolder, Exception error) {
		this.taskHolder = taskHolder;
		this.error = error;
	}

	public final void run() {
		new AlertDialog.Builder(this.taskHolder.activity).setTitle(R.string.str_prompt).setMessage(this.error.getMessage())
				.setPositiveButton(R.string.str_reload, new GridRetryClickListener(this)).setNegativeButton(R.string.str_cancel, null).show();
	}
}
