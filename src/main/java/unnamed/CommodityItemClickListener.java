/*
 * Click handler for one like cell: it tells the detail activity that a like item was clicked, then
 * performs that item's action with the adapter's context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;

final class CommodityItemClickListener implements View.OnClickListener {
	private CommodityAdapter adapter;
	private CommodityItem item;

	CommodityItemClickListener(CommodityAdapter owner, CommodityItem ci) {
		adapter = owner;
		item = ci;
	}

	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.onLikeItemClick(this.adapter.activity);
		ActionHelper.performAction(this.adapter.context, this.item.actionItem);
	}
}
