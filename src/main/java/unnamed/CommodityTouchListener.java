/*
 * Touches on the inner-mode scroll view hide the content group's shared menu and return false, so
 * the scroll view still handles them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;

final class CommodityTouchListener implements View.OnTouchListener {
	CommodityTouchListener(CommodityHeaderLayout layout, CommodityDetailPageActivity aty) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hideMenu();
		return false;
	}
}
