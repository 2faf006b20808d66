/*
 * Reload button of the grid's load-error dialog: shows the progress dialog again and reruns the
 * activity's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.CListGridActivity;

final class GridRetryClickListener
	implements DialogInterface.OnClickListener
{
	private GridLoadErrorRunnable holder;

	GridRetryClickListener(GridLoadErrorRunnable paramRetryTaskHolder)
	{
		this.holder = paramRetryTaskHolder;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// The progress dialog goes up before the thread starts, so it is visible while the load
		// runs.
		this.holder.taskHolder.activity.progressDialog.show();
		new Thread(CListGridActivity.getLoadTask(this.holder.taskHolder.activity)).start();
	}
}
