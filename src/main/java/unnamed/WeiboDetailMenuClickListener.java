/*
 * The post page's menu button shows or hides its menu bar, which it reaches through the activity
 * of the shared DetailPageState.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

final class WeiboDetailMenuClickListener implements View.OnClickListener {
	WeiboDetailMenuClickListener(
			DetailPageState paramDetailPageState,
			WeiboDetailPageActivity paramWeiboDetailPageActivity) {
		this.detailPage = paramDetailPageState;
	}

	private DetailPageState detailPage;

	public final void onClick(View paramView) {
		this.detailPage.activity.menuBar.toggleMenu();
	}
}
