/*
 * Closes the content activity's options menu when the item is clicked; returning false lets the
 * normal menu-item handling still run.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client1652434.ContentShowActivity;

public final class CloseMenuListener implements MenuItem.OnMenuItemClickListener
{

	private ContentShowActivity activity;
	
	public CloseMenuListener(ContentShowActivity a)
	{
		this.activity = a;
	}
	
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
        activity.closeOptionsMenu();
		return false;
	}


}
