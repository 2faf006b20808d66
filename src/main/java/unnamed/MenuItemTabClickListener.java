/*
 * A click on a tab of ContentTabLayout selects the tab in the layout's group at the position given
 * as id at construction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;

final class MenuItemTabClickListener implements View.OnClickListener {
	private ContentTabLayout owner;
	private int position;

	MenuItemTabClickListener(ContentTabLayout layout, ContentActivityGroup aty,
			int id) {
		owner = layout;
		position = id;
	}

	@Override
	public final void onClick(View v) {
		this.owner.group.selectTab(this.position);
	}
}
