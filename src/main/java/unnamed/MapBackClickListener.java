/*
 * Back button handler for the map list screen: every click finishes the CListMapActivity passed to
 * the constructor, closing that screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListMapActivity;

public final class MapBackClickListener
	implements View.OnClickListener
{
	private CListMapActivity activity;

	public MapBackClickListener(CListMapActivity paramCListMapActivity)
	{
		this.activity = paramCListMapActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.activity.finish();
	}
}
