/*
 * A click closes the article screen by finishing the activity that the layout holds.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentShowCloseClickListener implements View.OnClickListener {
	private ContentShowLayout owner;

	ContentShowCloseClickListener(ContentShowLayout layout, ContentShowActivity aty) {
		owner = layout;
	}

	@Override
	public final void onClick(View v) {
		this.owner.activity.finish();
	}
}
