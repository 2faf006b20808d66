package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;

final class MenuButtonClickListener implements View.OnClickListener {
	private CommodityHeaderLayout owner;

	MenuButtonClickListener(CommodityHeaderLayout layout,
			CommodityDetailPageActivity aty) {
		owner = layout;
	}

	/**
	 * Each click calls toggleMenu() on the detail activity's menu bar.
	 */
	@Override
	public final void onClick(View v) {
		this.owner.activity.menuBar.toggleMenu();
	}
}
