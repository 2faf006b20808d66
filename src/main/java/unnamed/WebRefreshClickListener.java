/*
 * A click reloads the current page of the web view of the activity the layout refers to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

/** The browser's refresh. */
final class WebRefreshClickListener implements View.OnClickListener {
	private final WebActivityLayout layout;

	WebRefreshClickListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public void onClick(View v) {
		this.layout.activity.webView.reload();
	}
}
