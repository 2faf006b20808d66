/*
 * Handles a tap on an action-menu title in the image-and-text screen: closes that activity's menu,
 * records the tapped ActionItem as its current action, then has the activity load it with the
 * adapter's context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;

final class ImgTxtActionItemClickListener
	implements View.OnClickListener
{
	private ImgTxtActionItemAdapter adapter;
	private ActionItem item;

	ImgTxtActionItemClickListener(ImgTxtActionItemAdapter paramImgTxtActionItemAdapter, ActionItem paramActionItem)
	{
		this.adapter = paramImgTxtActionItemAdapter;
		this.item = paramActionItem;
	}

	@Override
	public final void onClick(View paramView)
	{
		CListGridImgTxtActivity.closeMenu(this.adapter.activity);
		this.adapter.activity.actionItem = this.item;
		CListGridImgTxtActivity.loadActionItem(this.adapter.activity, this.adapter.context);
	}
}
