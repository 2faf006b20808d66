/*
 * A touch on the post page's title area hides its menu bar, whatever the kind of touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

final class WeiboDetailTitleTouchListener implements View.OnTouchListener {
	WeiboDetailTitleTouchListener(DetailPageState paramDetailPageState,
			WeiboDetailPageActivity paramWeiboDetailPageActivity) {
		this.detailPage = paramDetailPageState;
	}

	private DetailPageState detailPage;

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		this.detailPage.activity.menuBar.hideMenu();
		// Returning false leaves the touch unconsumed, so the title view's own touch handling
		// still runs after the menu is hidden.
		return false;
	}
}
