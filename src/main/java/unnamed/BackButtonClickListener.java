/*
 * Finishes the commodity detail activity, reached through the owning header layout, when the back
 * button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;

final class BackButtonClickListener implements View.OnClickListener {
	private CommodityHeaderLayout owner;

	BackButtonClickListener(CommodityHeaderLayout layout,
			CommodityDetailPageActivity aty) {
		owner = layout;
	}

	@Override
	public final void onClick(View v) {
		this.owner.activity.finish();
	}
}
