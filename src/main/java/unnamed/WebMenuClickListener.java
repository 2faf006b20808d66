package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

/** The title bar's menu button of the browser: shows or hides its menu bar. */
final class WebMenuClickListener implements View.OnClickListener {
	private final WebActivityLayout layout;

	WebMenuClickListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public void onClick(View v) {
		this.layout.activity.menuBar.toggleMenu();
	}
}
