/*
 * Back control for the content page: it steps back through the activity's own history while more
 * than one entry remains, and otherwise closes the activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class BackOrFinishClickListener implements View.OnClickListener {
	private ContentShowLayout owner;

	BackOrFinishClickListener(ContentShowLayout layout, ContentShowActivity aty) {
		owner = layout;
	}

	@Override
	public final void onClick(View v) {
		if (this.owner.activity.historyStack.size() > 1)
			this.owner.activity.goBack();
		else
			this.owner.activity.finish();
	}
}
