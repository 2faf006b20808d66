/*
 * Back button handler for the grid screen: each click finishes the activity reached through the
 * stored GridLayout, closing the screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListGridActivity;

final class GridBackClickListener implements View.OnClickListener {
	private GridLayout layout;

	GridBackClickListener(GridLayout paramGridLayout,
			CListGridActivity paramCListGridActivity) {
		this.layout = paramGridLayout;
	}

	@Override
	public final void onClick(View paramView) {
		this.layout.activity.finish();
	}
}
