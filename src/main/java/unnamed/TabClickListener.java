/*
 * Keeps the index of one tab and, when that tab is clicked, asks the owning layout's content group
 * to select it.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;

/**
 * 自定义子标签被点击的监听器，记录被点击标签的位置
 * 
 */
final class TabClickListener implements View.OnClickListener {
	private ContentTabLayout owner;
	private int position;

	TabClickListener(ContentTabLayout layout, ContentActivityGroup aty, int id) {
		owner = layout;
		position = id;
	}

	@Override
	public final void onClick(View v) {
		this.owner.group.selectTab(this.position);
	}
}
