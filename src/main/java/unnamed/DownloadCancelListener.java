package unnamed;

import android.content.DialogInterface;

/** No to a page's download: the dialog closes and nothing is downloaded. */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	DownloadCancelListener(HtmlDownloadListener owner) {
	}

	DownloadCancelListener(DownloadStartListener owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
