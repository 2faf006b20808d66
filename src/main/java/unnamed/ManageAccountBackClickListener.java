/*
 * Finishes the account-management activity when its back button is clicked, reaching it through
 * the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ManageAccountActivity;

final class ManageAccountBackClickListener implements View.OnClickListener {
	ManageAccountBackClickListener(ManageAccountLayout layout, ManageAccountActivity activity) {
		this.layout = layout;
	}
	
	@Override
	public final void onClick(View v) {
		this.layout.activity.finish();
	}
	
	private ManageAccountLayout layout;
}
