package unnamed;

import android.webkit.WebChromeClient;

import cn.ralrotra.client1652434.WebActivity;

/** The browser's first chrome client; WebActivityLayout replaces it with ActivityChromeClient at once. */
final class WebChromeHandler extends WebChromeClient {
	WebChromeHandler(WebActivityLayout layout, WebActivity activity) {
	}
}
