/*
 * A click is handed straight to the article activity's onPanelBClick, which decides what happens.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentShowRefreshClickListener implements View.OnClickListener {
	private ContentShowLayout owner;

	ContentShowRefreshClickListener(ContentShowLayout layout, ContentShowActivity aty) {
		owner = layout;
	}

	@Override
	public final void onClick(View v) {
		// No state is kept here, so every click reaches the activity.
		this.owner.activity.onPanelBClick();
	}
}
