/*
 * When the image page fails to load, shows a long toast with the load-error text and the WebView's
 * error description. A finished page needs no work beyond the base class.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client1652434.ImageViewerActivity;
import cn.ralrotra.client1652434.R;

public final class ImageViewerWebViewClient extends WebViewClient {
	private ImageViewerActivity activity;

	public ImageViewerWebViewClient(ImageViewerActivity paramImageViewerActivity) {
		this.activity = paramImageViewerActivity;
	}

	@Override
	public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2) {
		Toast.makeText(this.activity, this.activity.getString(R.string.loadimageerror) + ": " + paramString1, Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onPageFinished(WebView paramWebView, String paramString) {
		super.onPageFinished(paramWebView, paramString);
	}
}
