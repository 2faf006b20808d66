package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class MenuClickListener2 implements View.OnClickListener {
	private ContentShowLayout owner;

	MenuClickListener2(ContentShowLayout layout, ContentShowActivity aty) {
		owner = layout;
	}

	/**
	 * Every click goes to toggleMenu(). No other state is touched here.
	 */
	@Override
	public final void onClick(View v) {
		this.owner.activity.menuBar.toggleMenu();
	}
}
