/*
 * Runs on the activity's handler after PageLoader has stored a fetched page. It appends that
 * page's items to the adapter for the current list mode and always dismisses the progress dialog
 * at the end. The adapter's last row is taken to be the load-more placeholder: it is removed, the
 * new items are added, and a fresh placeholder and next page number are set only when the result
 * has a further page.
 */
package unnamed;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;
import cn.ralrotra.client1652434.R;

import java.util.Iterator;

final class PageAppender implements Runnable
{
	private PageLoader owner;

	PageAppender(PageLoader loader)
	{
		this.owner = loader;
	}

	@Override
	public final void run()
	{
		// Mode 1 updates the primary adapter and page, mode 2 the secondary ones; mode 0 appends
		// nothing.
		switch (WeiboDetailPageActivity.getListMode(this.owner.activity)) {

		case 1:
			// An empty page leaves the list as it is, including its load-more row.
			if (WeiboDetailPageActivity.getPageResult(this.owner.activity).content.list.items.size() > 0) {
				try {
					// Removes the row at getCount() - 1; on an empty adapter this throws, and the
					// catch below skips the rest of the append.
					WeiboDetailPageActivity.getPrimaryAdapter(this.owner.activity).items.remove(WeiboDetailPageActivity.getPrimaryAdapter(this.owner.activity).getCount() - 1);
					Iterator iterator = WeiboDetailPageActivity.getPageResult(this.owner.activity).content.list.items.iterator();
					while (iterator.hasNext()) {
						ZidBrief zidBrief = (ZidBrief) iterator.next();
						WeiboDetailPageActivity.getPrimaryAdapter(this.owner.activity).items.add(zidBrief);
					}
					if (WeiboDetailPageActivity.getPageResult(this.owner.activity).content.list.next != null) {
						WeiboDetailPageActivity.getPrimaryAdapter(this.owner.activity).items.add(new LoadMoreItem(this.owner.activity.getString(R.string.str_loadmore)));
						// The next page is the returned pageIndex plus one (for example, 3 becomes
						// 4), which PageLoader sends on the next fetch in this mode.
						WeiboDetailPageActivity.setPrimaryPage(this.owner.activity, WeiboDetailPageActivity.getPageResult(this.owner.activity).paging.pageIndex + 1);
					}
					// Tells the list view to redraw after its backing items changed.
					WeiboDetailPageActivity.getPrimaryAdapter(this.owner.activity).notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;

		case 2:
			if (WeiboDetailPageActivity.getPageResult(this.owner.activity).content.list.items.size() > 0) {
				try {
					WeiboDetailPageActivity.getSecondaryAdapter(this.owner.activity).items.remove(WeiboDetailPageActivity.getSecondaryAdapter(this.owner.activity).getCount() - 1);
					Iterator iterator = WeiboDetailPageActivity.getPageResult(this.owner.activity).content.list.items.iterator();
					while (iterator.hasNext()) {
						ZidBrief zidBrief = (ZidBrief) iterator.next();
						WeiboDetailPageActivity.getSecondaryAdapter(this.owner.activity).items.add(zidBrief);
					}
					if (WeiboDetailPageActivity.getPageResult(this.owner.activity).content.list.next != null) {
						WeiboDetailPageActivity.getSecondaryAdapter(this.owner.activity).items.add(new LoadMoreItem(this.owner.activity.getString(R.string.str_loadmore)));
						WeiboDetailPageActivity.setSecondaryPage(this.owner.activity, WeiboDetailPageActivity.getPageResult(this.owner.activity).paging.pageIndex + 1);
					}
					WeiboDetailPageActivity.getSecondaryAdapter(this.owner.activity).notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;

		case 0:
		}

		// Runs for every mode, including 0 and after a caught exception, so the dialog never stays
		// up.
		WeiboDetailPageActivity.getProgressDialog(this.owner.activity).dismiss();
	}
}
