/*
 * Hides the content activity's menu bar on any touch and returns false, so the touched view still
 * handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class MenuTouchListener implements View.OnTouchListener {
	private ContentShowLayout owner;

	MenuTouchListener(ContentShowLayout layout, ContentShowActivity aty) {
		owner = layout;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.owner.activity.menuBar.hideMenu();
		return false;
	}
}
