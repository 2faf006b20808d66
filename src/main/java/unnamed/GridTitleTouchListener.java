/*
 * Touching the title bar hides the activity's menu bar; returning false leaves the event
 * unconsumed so the title bar's own handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CListGridActivity;

final class GridTitleTouchListener implements View.OnTouchListener {
	private GridLayout layout;

	GridTitleTouchListener(GridLayout paramGridLayout,
			CListGridActivity paramCListGridActivity) {
		this.layout = paramGridLayout;
	}

	@Override
	public final boolean onTouch(View paramView,
			MotionEvent paramMotionEvent) {
		this.layout.activity.menuBar.hideMenu();
		return false;
	}
}
