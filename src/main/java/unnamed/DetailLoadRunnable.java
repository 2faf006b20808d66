/*
 * Runs off the UI thread and returns at once if the activity's loading flag is already set, so
 * only one load runs at a time. It fetches the detail page for the activity's item and posts all
 * UI work to the activity's handler.
 */
package unnamed;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

/**
 * Loads the post page of the activity's item, then shows its title and menu (DetailRefreshTask)
 * and the post (DetailBinder); a failed status or load shows its dialog.
 */
public final class DetailLoadRunnable implements Runnable {
	final WeiboDetailPageActivity activity;

	public DetailLoadRunnable(WeiboDetailPageActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		if (WeiboDetailPageActivity.isLoading(this.activity))
			return;
		WeiboDetailPageActivity.setLoading(this.activity, true);
		try {
			ActionItem item = WeiboDetailPageActivity.getItem(this.activity);
			DetailPage page = ImageUrlBuilder.loadDetail(this.activity, item.link, item.contentId, "", item.param, 1, 0, "", "", 200, item,
					true);
			if (!page.status.success) {
				WeiboDetailPageActivity.getHandler(this.activity).post(new ShowItemDialogRunnable(this.activity, page.status));
				return;
			}
			WeiboDetailPageActivity.setPageInfo(this.activity, page);
			// Both runnables go to the same handler in this order, so the title and menu are shown
			// before the post is bound.
			WeiboDetailPageActivity.getHandler(this.activity).post(new DetailRefreshTask(this));
			WeiboDetailPageActivity.getHandler(this.activity).post(new DetailBinder(this.activity, page.weibo, this.activity));
		} catch (Exception e) {
			// Clears the flag and dismisses the progress before posting the error, so a later
			// retry gets past the loading check.
			WeiboDetailPageActivity.setLoading(this.activity, false);
			WeiboDetailPageActivity.getProgressDialog(this.activity).dismiss();
			WeiboDetailPageActivity.getHandler(this.activity).post(new LoadErrorRunnable(this, e));
		}
	}
}
