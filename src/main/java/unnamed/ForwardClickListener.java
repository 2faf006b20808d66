/*
 * Moves the layout's activity web view one page forward; with no forward history a tap does
 * nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

/** The browser's forward. */
final class ForwardClickListener implements View.OnClickListener {
	private final WebActivityLayout layout;

	ForwardClickListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public void onClick(View v) {
		if (this.layout.activity.webView.canGoForward())
			this.layout.activity.webView.goForward();
	}
}
