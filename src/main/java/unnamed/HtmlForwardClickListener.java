/*
 * Moves the activity's WebView one page forward; with no forward history, the tap does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.HtmlModeActivity;

public final class HtmlForwardClickListener implements View.OnClickListener {
	private HtmlModeActivity activity;

	public HtmlForwardClickListener(HtmlModeActivity paramHtmlModeActivity) {
		this.activity = paramHtmlModeActivity;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.activity.webView.canGoForward())
			this.activity.webView.goForward();
	}
}
