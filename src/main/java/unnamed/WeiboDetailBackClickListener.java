/*
 * The post page's back button closes the page by finishing the activity that the shared
 * DetailPageState holds.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

final class WeiboDetailBackClickListener implements View.OnClickListener {
	WeiboDetailBackClickListener(DetailPageState paramDetailPageState,
			WeiboDetailPageActivity paramWeiboDetailPageActivity) {
		this.detailPage = paramDetailPageState;
	}

	private DetailPageState detailPage;

	public final void onClick(View paramView) {
		// The clicked view plays no part; any click ends the screen.
		this.detailPage.activity.finish();
	}
}
