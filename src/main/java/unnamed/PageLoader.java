/*
 * Background Runnable that fetches the next page of the current list for the detail id. It uses
 * the primary or secondary page number according to list mode and stores the result on the
 * activity. It then posts to the activity's handler: PageAppender on success, or
 * ShowItemDialogRunnable with the returned status otherwise.
 */
package unnamed;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.WeiboDetailPageActivity;

public final class PageLoader implements Runnable {

	final WeiboDetailPageActivity activity;
	
	public PageLoader(WeiboDetailPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// Mode 0 fetches nothing, so the status check below reads whatever result was stored
			// earlier.
			switch (WeiboDetailPageActivity.getListMode(activity)) {
			case 1:
				WeiboDetailPageActivity.setPageResult(activity, ImageUrlBuilder.fetchPage(
						activity, WeiboDetailPageActivity.getDetailId(activity),
						WeiboDetailPageActivity.getPrimaryPage(activity), false));
				break;
			case 2:
				WeiboDetailPageActivity.setPageResult(activity, ImageUrlBuilder.fetchPage(
						activity, WeiboDetailPageActivity.getDetailId(activity),
						WeiboDetailPageActivity.getSecondaryPage(activity), false));
				break;
			case 0: 
			}

			if (WeiboDetailPageActivity.getPageResult(activity).status.success) {
				WeiboDetailPageActivity.getHandler(activity).post(
						new PageAppender(this));
			} else {
				ItemDialogData alertDialogData = WeiboDetailPageActivity.getPageResult(activity).status;
				WeiboDetailPageActivity.getHandler(activity).post(
						new ShowItemDialogRunnable(this, alertDialogData));
				activity.setTitle(WeiboDetailPageActivity.getPageResult(activity).status.title);
			}
		} catch (final Exception e) {
			e.printStackTrace();
			WeiboDetailPageActivity.getProgressDialog(activity).dismiss();
			WeiboDetailPageActivity.getHandler(activity).post(new Runnable() {
				public void run() {
					ImageUrlBuilder.showAlert(activity, activity.getString(R.string.str_prompt), e.getMessage(), R.drawable.ic_launcher);
				}
			});
		}
	}
}
