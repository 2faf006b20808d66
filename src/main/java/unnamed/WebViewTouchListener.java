package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

/**
 * A touch on the browser's page (not in a tab): hides the menu bar, folds the toolbar into the
 * floating pair; a drag to the right at the page's left edge goes to the container's swipe.
 */
final class WebViewTouchListener implements View.OnTouchListener {
	private final WebActivityLayout layout;

	WebViewTouchListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public boolean onTouch(View view, MotionEvent event) {
		this.layout.activity.menuBar.hideMenu();
		WebActivity.getToolbar(this.layout.activity).setVisibility(View.GONE);
		WebActivity.getToggleButton(this.layout.activity).setVisibility(View.VISIBLE);
		WebActivity.getDragButton(this.layout.activity).setVisibility(View.VISIBLE);
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			this.layout.startX = event.getX();
		else if (event.getAction() == MotionEvent.ACTION_MOVE)
			this.layout.activity.mainview.setTouchable(view.getScrollX() == 0 && this.layout.startX - event.getX() < 0);
		return false;
	}
}
