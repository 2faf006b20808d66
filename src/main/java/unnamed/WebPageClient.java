package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1652434.WebActivity;

/** The browser's page events: http(s) links load in the page, the app's links are carried out; images come once a page is done. */
final class WebPageClient extends WebViewClient {
	private final WebActivity activity;

	WebPageClient(WebActivityLayout layout, WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return !ImageUrlBuilder.resolveUrl(this.activity, url).passThrough;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		view.getSettings().setBlockNetworkImage(false);
	}
}
