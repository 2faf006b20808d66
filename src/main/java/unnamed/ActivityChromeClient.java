package unnamed;

import android.webkit.WebChromeClient;

import cn.ralrotra.client1652434.WebActivity;

/** The browser's chrome client: the web view's own dialogs for the page's alerts. */
final class ActivityChromeClient extends WebChromeClient {
	ActivityChromeClient(WebActivity activity) {
	}
}
