/*
 * Closes the content group activity, reached through the owning tab layout, when the back button
 * is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;

/**
 * 
 * 自定义后退按钮点击监听器
 * 
 */
final class GroupBackClickListener implements View.OnClickListener {
	private ContentTabLayout owner;

	GroupBackClickListener(ContentTabLayout layout, ContentActivityGroup aty) {
		owner = layout;
	}

	@Override
	public final void onClick(View v) {
		this.owner.group.finish();
	}
}
