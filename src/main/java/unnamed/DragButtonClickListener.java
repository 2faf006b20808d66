package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

/** The browser's back (toolbar and floating button): the page before, or out of the browser at its first page. */
final class DragButtonClickListener implements View.OnClickListener {
	private final WebActivityLayout layout;

	DragButtonClickListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public void onClick(View v) {
		if (this.layout.activity.webView.canGoBack())
			this.layout.activity.webView.goBack();
		else
			this.layout.activity.finish();
	}
}
