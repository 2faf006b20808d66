package unnamed;

import android.content.DialogInterface;

/**
 * "No" to the chosen file: the list stays.
 */
final class FileOpenCancelListener implements DialogInterface.OnClickListener {
	FileOpenCancelListener(FileItemClickListener owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
