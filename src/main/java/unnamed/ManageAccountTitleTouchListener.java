/*
 * Hides the menu bar whenever the account-management title bar is touched; returning false leaves
 * the touch unconsumed for normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ManageAccountActivity;

final class ManageAccountTitleTouchListener implements View.OnTouchListener {
	
	ManageAccountTitleTouchListener(ManageAccountLayout layout, ManageAccountActivity activity) {
		this.layout = layout;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.layout.activity.menuBar.hideMenu();
		return false;
	}
	
	private ManageAccountLayout layout;
}
