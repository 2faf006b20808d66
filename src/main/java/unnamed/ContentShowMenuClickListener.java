package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentShowMenuClickListener implements View.OnClickListener {
	private ContentShowLayout owner;

	ContentShowMenuClickListener(ContentShowLayout layout, ContentShowActivity aty) {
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
