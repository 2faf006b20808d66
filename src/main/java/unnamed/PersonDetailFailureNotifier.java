/*
 * Serves both as the person page's failure runnable and as its retry button listener: run clears
 * the loading flag, dismisses the progress dialog and shows the message with this object handling
 * the button.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.PersonDetailPageActivity;

/**
 * Tells why the person page was not loaded (its status message) and offers to load it again.
 */
class PersonDetailFailureNotifier implements Runnable, DialogInterface.OnClickListener {
	private final PersonDetailLoader loader;
	private final String message;

	/**
	 * Only the status's message is kept; its actions and noRetry play no part here.
	 */
	PersonDetailFailureNotifier(PersonDetailLoader loader, ItemDialogData status) {
		this(loader, status.message);
	}

	PersonDetailFailureNotifier(PersonDetailLoader loader, String message) {
		this.loader = loader;
		this.message = message;
	}

	public final void run() {
		PersonDetailPageActivity.setLoading(this.loader.activity, false);
		PersonDetailPageActivity.getProgressDialog(this.loader.activity).dismiss();
		CommodityDetailFailure.show(this.loader.activity, this.message, this);
	}

	/**
	 * A retry shows progress again and runs the same loader object once more on a new thread.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		PersonDetailPageActivity.getProgressDialog(this.loader.activity).show();
		new Thread(this.loader).start();
	}
}
