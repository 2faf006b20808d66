/*
 * Forwards page-load progress to the activity's progress bar. The WebView reports 0–100 while
 * Activity.setProgress expects 0–10000, so 45 becomes 4500.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1652434.ImageViewerActivity;

public final class ImageViewerChromeClient extends WebChromeClient {
	private ImageViewerActivity activity;

	public ImageViewerChromeClient(ImageViewerActivity paramImageViewerActivity) {
		this.activity = paramImageViewerActivity;
	}

	@Override
	public final void onProgressChanged(WebView paramWebView, int paramInt) {
		this.activity.setProgress(paramInt * 100);
	}
}
