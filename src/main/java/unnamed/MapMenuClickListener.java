/*
 * A click on the map screen's menu button shows or hides the screen's menu bar; the clicked view
 * is not used.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListMapActivity;

public final class MapMenuClickListener
	implements View.OnClickListener
{
	private CListMapActivity activity;

	public MapMenuClickListener(CListMapActivity paramCListMapActivity)
	{
		this.activity = paramCListMapActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.activity.menuBar.toggleMenu();
	}
}
