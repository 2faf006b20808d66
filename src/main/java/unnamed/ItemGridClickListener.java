/*
 * Tapping an entry cell reloads the grid for that entry: it closes the menu, resets paging to page
 * 1, points the activity's action item at the entry's id, and marks the next load to clear
 * existing items. A new cancellable spinner is shown and the activity's load task runs on a new
 * thread; ListUpdateTask then builds a fresh adapter because the page is 1.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.R;

final class ItemGridClickListener
	implements View.OnClickListener
{
	private ItemGridAdapter adapter;
	private ContentEntry item;

	ItemGridClickListener(ItemGridAdapter paramItemGridAdapter, ContentEntry paramContentEntry)
	{
		this.adapter = paramItemGridAdapter;
		this.item = paramContentEntry;
	}

	@Override
	public final void onClick(View paramView)
	{
		CListGridActivity.closeMenu(this.adapter.activity);
		this.adapter.activity.page = 1;
		this.adapter.activity.actionItem.contentId = this.item.id;
		CListGridActivity.setClearOnLoad(this.adapter.activity, true);
		this.adapter.activity.progressDialog = new ProgressDialog(paramView.getContext());
		this.adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.adapter.activity.progressDialog.setMessage(this.adapter.activity.getString(R.string.str_loading));
		this.adapter.activity.progressDialog.setCancelable(true);
		this.adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
		this.adapter.activity.progressDialog.show();
		new Thread(CListGridActivity.getLoadTask(this.adapter.activity)).start();
	}
}
