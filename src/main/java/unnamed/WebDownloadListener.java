package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import cn.ralrotra.client1652434.WebActivity;

/** A download that a page of the browser offers is handed to the system. */
final class WebDownloadListener implements DownloadListener {
	private final WebActivityLayout layout;

	WebDownloadListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		this.layout.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
