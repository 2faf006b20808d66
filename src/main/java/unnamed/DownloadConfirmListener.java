package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Yes to a page's download: hands its address to the app that views it (ACTION_VIEW). */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final String url;

	DownloadConfirmListener(HtmlDownloadListener owner, String url) {
		this.activity = owner.activity;
		this.url = url;
	}

	DownloadConfirmListener(DownloadStartListener owner, String url) {
		this.activity = owner.layout.activity;
		this.url = url;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
	}
}
