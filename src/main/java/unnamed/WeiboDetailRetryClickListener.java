/*
 * Retry button of the detail page's load-error dialog: it runs the activity's load runnable again
 * and shows the progress dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

final class WeiboDetailRetryClickListener implements DialogInterface.OnClickListener
{
	private LoadErrorRunnable owner;

	WeiboDetailRetryClickListener(LoadErrorRunnable errorRunnable)
	{
		this.owner = errorRunnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The load runs on a new thread, off the UI thread, while the progress dialog shows.
		new Thread(WeiboDetailPageActivity.getLoadRunnable(this.owner.loader.activity)).start();
		WeiboDetailPageActivity.getProgressDialog(this.owner.loader.activity).show();
	}
}
