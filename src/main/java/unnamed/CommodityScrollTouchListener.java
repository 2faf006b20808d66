/*
 * A touch on the view it is set on hides the commodity detail page's menu bar, reached through the
 * header layout's activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;

final class CommodityScrollTouchListener implements View.OnTouchListener {
	private CommodityHeaderLayout owner;

	CommodityScrollTouchListener(CommodityHeaderLayout layout,
			CommodityDetailPageActivity aty) {
		owner = layout;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.owner.activity.menuBar.hideMenu();
		// False leaves the touch unconsumed, so the view still handles it as usual.
		return false;
	}
}
