/*
 * Moves both floating buttons together as the finger moves over the toggle button, keeping them
 * between the top of the screen and the activity's maximum bottom.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

/** Drags the browser's floating pair up and down by its toggle button (DragButtonTouchListener drags it by the other). */
final class ToggleButtonTouchListener implements View.OnTouchListener {
	private final WebActivityLayout layout;

	ToggleButtonTouchListener(WebActivityLayout layout, WebActivity activity) {
		this.layout = layout;
	}

	public boolean onTouch(View view, MotionEvent event) {
		WebActivity a = this.layout.activity;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			WebActivity.setLastTouchY(a, (int) event.getRawY());
			WebActivity.setDragging(a, true);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			WebActivity.setDragging(a, false);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && WebActivity.isDragging(a)) {
			// The top follows the finger's raw screen movement since the last event and never goes
			// above 0. For example, top 100, last Y 500 and current Y 460 give a top of 60.
			int top = Math.max(0, view.getTop() + (int) event.getRawY() - WebActivity.getLastTouchY(a));
			int bottom = Math.min(WebActivity.getMaxBottom(a), top + view.getHeight());
			// The bottom is capped at the maximum, then the top is taken back from it so the
			// height stays fixed. For example, with height 80, maximum 600 and top 560, the bottom
			// is 600 and the top 520.
			top = bottom - view.getHeight();
			View partner = WebActivity.getDragButton(a);
			view.layout(view.getLeft(), top, view.getRight(), bottom);
			// Both buttons get the same top and bottom, so the pair moves as one.
			partner.layout(partner.getLeft(), top, partner.getRight(), bottom);
			// Storing the current Y makes the next move relative to this event rather than to the
			// press.
			WebActivity.setLastTouchY(a, (int) event.getRawY());
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}
}
