/*
 * Closes the browser screen on a tap of the title bar's back button by finishing the layout's
 * activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

/** The title bar's back: closes the browser. */
final class LeftButtonClickListener implements View.OnClickListener {
	private final WebActivityLayout layout;

	LeftButtonClickListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public void onClick(View v) {
		this.layout.activity.finish();
	}
}
