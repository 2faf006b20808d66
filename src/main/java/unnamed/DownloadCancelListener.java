package unnamed;

import android.content.DialogInterface;

/** No to a download that a page offers: the dialog just closes. */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	DownloadCancelListener(DownloadStartListener owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
