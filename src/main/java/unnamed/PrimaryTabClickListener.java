/*
 * Switches the post page back to its primary list: the primary tab gets the on colour, the
 * secondary tab the off colour, and the list view takes the primary adapter.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.WeiboDetailPageActivity;

/**
 * Shows the post's primary list again: the tabs' colours swap and the list shows its rows.
 */
final class PrimaryTabClickListener implements View.OnClickListener {
	private final DetailBinder binder;

	PrimaryTabClickListener(DetailBinder binder) {
		this.binder = binder;
	}

	public final void onClick(View view) {
		WeiboDetailPageActivity activity = this.binder.activity;
		// List mode 1 means the primary list already shows, so a repeat tap changes nothing; the
		// mode is set last, after the switch is done.
		if (WeiboDetailPageActivity.getListMode(activity) != 1) {
			WeiboDetailPageActivity.getPrimaryTab(activity).setTextColor(activity.getResources().getColor(R.color.detail_tab_on));
			WeiboDetailPageActivity.getSecondaryTab(activity).setTextColor(activity.getResources().getColor(R.color.detail_tab_off));
			WeiboDetailPageActivity.getListView(activity).setAdapter(WeiboDetailPageActivity.getPrimaryAdapter(activity));
			WeiboDetailPageActivity.setListMode(activity, (byte) 1);
		}
	}
}
