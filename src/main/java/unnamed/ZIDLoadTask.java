/*
 * Fetches one page of the manager's list on a worker thread and posts the follow-up UI work to the
 * manager's handler. The loading flag marks the fetch so ListItemAdapter shows progress; success
 * posts AppendItemsTask, an unsuccessful status posts ShowTextListTask and an exception posts
 * ErrorPostTask.
 */
package unnamed;

import cn.ralrotra.client1652434.ZIDManage;

public final class ZIDLoadTask implements Runnable {
	final ZIDManage manager;

	public ZIDLoadTask(ZIDManage paramZIDManage) {
		this.manager = paramZIDManage;
	}

	public final void run() {
		// Set before the request so a rebind shows progress and no load-more click.
		this.manager.loading = true;
		try {
			int screenWidth = DensityUtil.getScreenWidth(this.manager);
			// The URL asks for the current page index and for pictures sized to the screen width,
			// plus the common parameters.
			this.manager.result = new ZIDResult(HttpClient.fetch(
					this.manager, ServerConfig.getBaseUrl(this.manager, "")
							+ "/content/ZIDList."
							+ ServerConfig.dynaPageExtension
							+ "?GetAll=1&TEXTHTML=1&PageIndex=" + this.manager.page + "&PicWidth="
							+ screenWidth
							+ ServerConfig.getCommonParams(this.manager),
					0, true, false));
			if (!this.manager.result.status.success) {
				this.manager.handler.post(new ShowTextListTask(this, this.manager.result.status.message));
			} else {
				this.manager.handler.post(new AppendItemsTask(this));
				// On success, loading is cleared only after AppendItemsTask is posted.
				this.manager.loading = false;
			}

		} catch (Exception localException) {
			// On failure, loading is cleared so the load-more row is clickable again.
			this.manager.loading = false;
			this.manager.handler.post(new ErrorPostTask(this, localException));
		}
	}
}
