/*
 * Touches on the group's title bar hide the shared static menu bar and return false, so the title
 * bar still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.BaseActivityGroup;
import cn.ralrotra.client1652434.ContentActivityGroup;

final class GroupTouchListener implements View.OnTouchListener {
	GroupTouchListener(ContentTabLayout layout, ContentActivityGroup aty) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		BaseActivityGroup.menuBar.hideMenu();
		return false;
	}
}
