/*
 * Menu button handler for the standalone grid screen: each click toggles the activity's menu bar
 * open or closed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListGridActivity;

final class GridMenuClickListener implements View.OnClickListener {
	private GridLayout layout;

	GridMenuClickListener(GridLayout paramGridLayout,
			CListGridActivity paramCListGridActivity) {
		this.layout = paramGridLayout;
	}

	@Override
	public final void onClick(View paramView) {
		this.layout.activity.menuBar.toggleMenu();
	}
}
