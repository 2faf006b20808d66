package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Yes to a download that a page offers: the file's address is handed to the system. */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	private final DownloadStartListener owner;
	private final String url;

	DownloadConfirmListener(DownloadStartListener owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.owner.layout.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
	}
}
