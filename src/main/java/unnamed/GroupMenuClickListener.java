/*
 * Each click on the group's menu button toggles the menu bar held statically by BaseActivityGroup;
 * the constructor arguments are not stored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.BaseActivityGroup;
import cn.ralrotra.client1652434.ContentActivityGroup;

/**
 * 自定义菜单按钮点击监听器
 * 
 */
final class GroupMenuClickListener implements View.OnClickListener {
	GroupMenuClickListener(ContentTabLayout layout, ContentActivityGroup aty) {
	}

	@Override
	public final void onClick(View v) {
		BaseActivityGroup.menuBar.toggleMenu();
	}
}
