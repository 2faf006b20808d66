/*
 * Runs on a worker thread to fetch one page of the grid activity's list and report back on the UI
 * thread. On success it stores the data, page and page count, then posts ListUpdateTask. A failed
 * status lists that status's actions, plus reload unless noRetry is set. An exception posts
 * GridLoadErrorRunnable.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.R;

/**
 * The image grid's load task: the activity's page of its list into listData, shown by
 * ListUpdateTask. A failed status offers the status's actions and a retry; an error, a retry.
 */
public final class GridLoadTask implements Runnable {
	final CListGridActivity activity;

	public GridLoadTask(CListGridActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		this.activity.loading = true;
		try {
			// pageSize 0 leaves the page size to the server, and refresh false lets a cached reply
			// serve.
			final ListPageData data = ImageUrlBuilder.loadList(this.activity, this.activity.actionItem, this.activity.page, 0, false);
			if (!data.status.success) {
				this.activity.runOnUiThread(new Runnable() {
					public void run() {
						activity.loading = false;
						activity.progressDialog.dismiss();
						int count = data.status.actionItems.size();
						// With 2 actions and retry allowed the array holds 3 names, with reload at
						// index 2.
						CharSequence[] names = new CharSequence[data.status.noRetry ? count : count + 1];
						for (int i = 0; i < count; i++)
							names[i] = data.status.actionItems.get(i).name;
						if (!data.status.noRetry)
							names[count] = activity.getString(R.string.str_reload);
						new AlertDialog.Builder(activity).setTitle(data.status.message)
								.setItems(names, new ItemSelectDialogListener(activity, data.status, names)).show();
					}
				});
				return;
			}
			this.activity.listData = data;
			this.activity.pageCount = data.pageInfo.pageCount;
			this.activity.page = data.pageInfo.page;
			this.activity.runOnUiThread(new ListUpdateTask(this));
		} catch (Exception e) {
			this.activity.loading = false;
			this.activity.progressDialog.dismiss();
			this.activity.runOnUiThread(new GridLoadErrorRunnable(this, e));
		}
	}
}
