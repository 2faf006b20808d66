/*
 * A touch on the view it is set on hides the commodity detail page's menu bar through the layout's
 * activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;

final class CommodityTitleTouchListener implements View.OnTouchListener {
	private CommodityHeaderLayout owner;

	CommodityTitleTouchListener(CommodityHeaderLayout layout,
			CommodityDetailPageActivity aty) {
		owner = layout;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.owner.activity.menuBar.hideMenu();
		// False lets the touch carry on to the view itself.
		return false;
	}
}
