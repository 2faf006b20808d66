/*
 * Applies a finished load to the CListGridActivity screen. It optionally clears the stored lists,
 * appends this page's ContentItems or, when there are none, its ContentEntries, and then binds a
 * new grid adapter or refreshes the existing one. It also updates the menu and title, and last
 * clears the loading flag and dismisses the spinner. It touches views, so it must run on the UI
 * thread.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;

import java.util.Iterator;

final class ListUpdateTask
	implements Runnable
{
	private GridLoadTask holder;

	ListUpdateTask(GridLoadTask paramListTaskHolder)
	{
		this.holder = paramListTaskHolder;
	}

	@Override
	public final void run()
	{
		// Set for a fresh load, such as page 1 after tapping an entry, so old items are dropped
		// before new ones are added.
		if (CListGridActivity.isClearOnLoad(this.holder.activity))
		{
			CListGridActivity.getContentItems(this.holder.activity).clear();
			CListGridActivity.getContentEntries(this.holder.activity).clear();
		}
		// Checked after any clear, so an empty screen gets its menu items applied while a filled
		// one has them refreshed.
		if ((CListGridActivity.getContentItems(this.holder.activity).size() <= 0) && (CListGridActivity.getContentEntries(this.holder.activity).size() <= 0))
			this.holder.activity.applyMenuItems(this.holder.activity.listData.menuItems);
		else
			CListGridActivity.refreshMenuItems(this.holder.activity, this.holder.activity.listData.menuItems);
		// Content items win: entries are merged only when this page has no content items.
		if (this.holder.activity.listData.contentItems.size() > 0)
		{
			Iterator<ContentItem> contentIterator = this.holder.activity.listData.contentItems.iterator();
			while (contentIterator.hasNext())
			{
				CListGridActivity.getContentItems(this.holder.activity).add(contentIterator.next());
			}
			// Later pages update the existing adapter instead of replacing it
			if (this.holder.activity.page > 1)
				try
				{
					// Any failure here, such as the grid holding another adapter type, is caught
					// and leaves the grid as it was.
					ImageGridAdapter imageGridAdapter = (ImageGridAdapter)this.holder.activity.gridView.getAdapter();
					imageGridAdapter.items = CListGridActivity.getContentItems(this.holder.activity);
					imageGridAdapter.notifyDataSetChanged();
				}
				catch (Exception localException1)
				{
				}
			else
				this.holder.activity.gridView.setAdapter(new ImageGridAdapter(this.holder.activity,
						this.holder.activity));

		}
		else if (this.holder.activity.listData.contentEntries.size() > 0)
		{
			Iterator<ContentEntry> entryIterator = this.holder.activity.listData.contentEntries.iterator();
			while (entryIterator.hasNext())
			{
				CListGridActivity.getContentEntries(this.holder.activity).add(entryIterator.next());
			}
			if (this.holder.activity.page > 1)
				try
				{
					ItemGridAdapter itemGridAdapter = (ItemGridAdapter)this.holder.activity.gridView.getAdapter();
					itemGridAdapter.items = CListGridActivity.getContentEntries(this.holder.activity);
					itemGridAdapter.notifyDataSetChanged();
				}
				catch (Exception localException2)
				{
				}
			else
				this.holder.activity.gridView.setAdapter(new ItemGridAdapter(this.holder.activity,
						this.holder.activity));
		}
		if (!this.holder.activity.innerMode)
		{
			this.holder.activity.menuBar.setlistAdapter(this.holder.activity,
					this.holder.activity.listData.menuItems);
			this.holder.activity.titleText.setText(Html
					.fromHtml(this.holder.activity.listData.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(this.holder.activity,
					this.holder.activity.listData.menuItems);
			ContentActivityGroup.titleText.setText(Html
					.fromHtml(this.holder.activity.listData.title));
		}
		// Reset only at the end, so paging stays blocked until the whole update has run.
		this.holder.activity.loading = false;
		this.holder.activity.progressDialog.dismiss();
	}
}
