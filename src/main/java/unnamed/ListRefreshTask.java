/*
 * Refreshes the menu items and the HTML-formatted title from the activity's listData, and does
 * nothing while listData is null. Standalone mode writes to the activity's own menu bar and title,
 * inner mode to the static ContentActivityGroup ones.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;

public final class ListRefreshTask
	implements Runnable
{
	private CListGridActivity activity;

	public ListRefreshTask(CListGridActivity paramCListGridActivity)
	{
		this.activity = paramCListGridActivity;
	}

	@Override
	public final void run()
	{
		if (this.activity.listData != null)
		{
			if (!this.activity.innerMode)
			{
				this.activity.menuBar.setlistAdapter(this.activity, this.activity.listData.menuItems);
				this.activity.titleText.setText(Html.fromHtml(this.activity.listData.title));
			} else {
				ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.listData.menuItems);
				ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.listData.title));
			}
		}
	}
}
