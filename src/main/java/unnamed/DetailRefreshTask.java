/*
 * Runs on the UI thread for DetailLoadRunnable and applies the loaded page info to the activity.
 * It fills the menu bar from the page's menu, sets the title parsed as HTML, clears the loading
 * flag and dismisses the progress dialog.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

final class DetailRefreshTask implements Runnable
{
	private DetailLoadRunnable owner;

	DetailRefreshTask(DetailLoadRunnable loader)
	{
		this.owner = loader;
	}

	@Override
	public final void run()
	{
		this.owner.activity.menuBar.setlistAdapter(this.owner.activity, WeiboDetailPageActivity.getPageInfo(this.owner.activity).menu);
		this.owner.activity.titleText.setText(Html.fromHtml(WeiboDetailPageActivity.getPageInfo(this.owner.activity).title));
		WeiboDetailPageActivity.setLoading(this.owner.activity, false);
		WeiboDetailPageActivity.getProgressDialog(this.owner.activity).dismiss();
	}
}
