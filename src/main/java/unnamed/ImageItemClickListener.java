/*
 * Runs one action when an image cell is tapped: the first ActionItem marked isDefault, or the
 * first in the list if none is marked. A null or empty action list makes the tap do nothing;
 * otherwise the menu is closed before ActionHelper performs the action.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListGridActivity;

final class ImageItemClickListener
	implements View.OnClickListener
{
	private ImageGridAdapter adapter;
	private ContentItem item;

	ImageItemClickListener(ImageGridAdapter paramImageGridAdapter, ContentItem paramContentItem)
	{
		this.adapter = paramImageGridAdapter;
		this.item = paramContentItem;
	}

	@Override
	public final void onClick(View paramView)
	{
		if ((this.item.actionItems == null) || (this.item.actionItems.size() <= 0))
		{
			return;
		}

		// Prefer the selected action, else the first one
		ActionItem actionItem = this.item.actionItems.get(0);
		for (int i = 0; i < this.item.actionItems.size(); i++)
			if (this.item.actionItems.get(i).isDefault)
			{
				actionItem = this.item.actionItems.get(i);
				break;
			}
		if (actionItem != null)
		{
			CListGridActivity.closeMenu(this.adapter.activity);
			ActionHelper.performAction(this.adapter.activity, actionItem);
		}
	}
}
