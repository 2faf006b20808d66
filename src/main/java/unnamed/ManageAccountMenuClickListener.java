/*
 * Toggles the host activity's menu bar when the account-management screen's menu button is
 * clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ManageAccountActivity;

final class ManageAccountMenuClickListener implements View.OnClickListener {
	
	ManageAccountMenuClickListener(ManageAccountLayout layout, ManageAccountActivity activity) {
		this.layout = layout;
	}
	
	@Override
	public final void onClick(View v) {
		this.layout.activity.menuBar.toggleMenu();
	}
	
	private ManageAccountLayout layout;
}
