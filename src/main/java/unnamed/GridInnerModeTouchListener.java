/*
 * Any touch on the inner-mode grid hides the static ContentActivityGroup menu bar; returning false
 * leaves the event unconsumed, so the grid still scrolls and receives clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;

final class GridInnerModeTouchListener
		implements View.OnTouchListener {
	GridInnerModeTouchListener(GridLayout paramGridLayout,
			CListGridActivity paramCListGridActivity) {
	}

	@Override
	public final boolean onTouch(View paramView,
			MotionEvent paramMotionEvent) {
		ContentActivityGroup.menuBar.hideMenu();
		return false;
	}
}
