/*
 * A click steps back through the article screen's history, or closes the screen when there is
 * nowhere to go back to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentShowFloatingBackClickListener implements View.OnClickListener {
	private ContentShowLayout owner;

	ContentShowFloatingBackClickListener(ContentShowLayout layout, ContentShowActivity aty) {
		owner = layout;
	}

	@Override
	public final void onClick(View v) {
		// Going back needs at least two history entries; with one or none the screen finishes
		// instead.
		if (this.owner.activity.historyStack.size() > 1) {
			this.owner.activity.goBack();
		} else
			this.owner.activity.finish();
	}
}
