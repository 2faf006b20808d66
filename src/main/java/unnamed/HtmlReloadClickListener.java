/*
 * Reloads the page currently shown in the activity's WebView each time the view is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.HtmlModeActivity;

public final class HtmlReloadClickListener implements View.OnClickListener {
	private HtmlModeActivity activity;

	public HtmlReloadClickListener(HtmlModeActivity paramHtmlModeActivity) {
		this.activity = paramHtmlModeActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.webView.reload();
	}
}
