/*
 * Handles a tap on an action-menu title by closing the activity's menu, storing the tapped
 * ActionItem as the activity's current action, then having the activity load it with the adapter's
 * context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListGridActivity;

final class GridActionItemClickListener
	implements View.OnClickListener
{
	private GridActionItemAdapter adapter;
	private ActionItem item;

	GridActionItemClickListener(GridActionItemAdapter paramGridActionItemAdapter, ActionItem paramActionItem)
	{
		this.adapter = paramGridActionItemAdapter;
		this.item = paramActionItem;
	}

	@Override
	public final void onClick(View paramView)
	{
		CListGridActivity.closeMenu(this.adapter.activity);
		this.adapter.activity.actionItem = this.item;
		CListGridActivity.loadActionItem(this.adapter.activity, this.adapter.context);
	}
}
