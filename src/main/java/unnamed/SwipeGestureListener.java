/*
 * Detects a rightward, nearly horizontal drag on a LayoutRelative while both its touch and swipe
 * flags are on, and records touch-down on the layout through its static accessors.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client1652434.component.LayoutRelative;

public final class SwipeGestureListener extends
		GestureDetector.SimpleOnGestureListener {
	private LayoutRelative layout;

	public SwipeGestureListener(LayoutRelative LayoutContainer) {
		this.layout = LayoutContainer;
	}

	public boolean onDown(MotionEvent e) {
		if ((this.layout.touchEnabled) && (this.layout.swipeEnabled)) {
			// Touch-down is recorded only when both flags are on.
			LayoutRelative.setTouchDown(this.layout, true);
		}
		return super.onDown(e);
	}

	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		// Either event may be null, and the drag is then not handled.
		if ((e1 == null) || (e2 == null))
			return false;

		// Example: down at x 100 and now at x 160 with y moved 3 returns true; a y change of 6 or
		// more returns false.
		if ((this.layout.touchEnabled) && (this.layout.swipeEnabled)) {
			if ((!LayoutRelative.isTouchDown(this.layout))
					&& (LayoutRelative.getGestureListener(this.layout) != null))
				LayoutRelative.getGestureListener(this.layout);
			// a mostly horizontal drag to the right
			return e1.getX() - e2.getX() < 0.0F
					&& Math.abs(e1.getY() - e2.getY()) < 6.0f;
		}
		// With touch or swipe disabled, scrolls are never claimed.
		return false;
	}
}
