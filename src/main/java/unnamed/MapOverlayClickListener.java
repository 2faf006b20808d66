package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListMapActivity;

/**
 * Click handler that toggles the map activity's menu panel on each press.
 */
public final class MapOverlayClickListener
	implements View.OnClickListener
{
	private CListMapActivity activity;

	public MapOverlayClickListener(CListMapActivity paramCListMapActivity)
	{
		this.activity = paramCListMapActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.activity.menuBar.toggleMenu();
	}
}
