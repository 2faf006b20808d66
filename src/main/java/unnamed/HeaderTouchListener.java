package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

/** A touch on the browser's title bar hides its menu bar. */
final class HeaderTouchListener implements View.OnTouchListener {
	private final WebActivityLayout layout;

	HeaderTouchListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public boolean onTouch(View v, MotionEvent event) {
		this.layout.activity.menuBar.hideMenu();
		return false;
	}
}
