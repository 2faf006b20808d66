package unnamed;

import cn.ralrotra.client1652434.ZIDManage;

/**
 * Runs off the UI thread, fetches the full ZID list and posts the UI update through the manager's
 * handler.
 */
public final class ZIDLoadTask implements Runnable {
	final ZIDManage manager;

	public ZIDLoadTask(ZIDManage paramZIDManage) {
		this.manager = paramZIDManage;
	}

	public final void run() {
		// The adapter reads loading to decide whether to fill in the load-more row.
		this.manager.loading = true;
		try {
			ZIDManage localZIDManage2 = this.manager;
			ZIDManage localZIDManage1 = this.manager;
			int i = this.manager.page;
			// Screen width in pixels goes out as the PicWidth query parameter.
			int j = DensityUtil.getScreenWidth(localZIDManage1);
			localZIDManage2.result = new ZIDResult(HttpClient.fetch(
					localZIDManage1, ServerConfig.getBaseUrl(localZIDManage1, "")
							+ "/content/ZIDList."
							+ ServerConfig.dynaPageExtension
							+ "?GetAll=1&TEXTHTML=1&PageIndex=" + i + "&PicWidth="
							+ j
							+ ServerConfig.getCommonParams(localZIDManage1),
					0, true, false));
			// A reported failure shows its message as the only list row.
			if (!this.manager.result.status.success) {
				String str = this.manager.result.status.message;
				this.manager.handler.post(new ShowTextListTask(this, str));
			} else {
				this.manager.handler.post(new AppendItemsTask(this));
				this.manager.loading = false;
			}

		} catch (Exception localException) {
			// Any exception from the fetch or result parsing clears loading and is reported on the
			// handler's thread.
			this.manager.loading = false;
			this.manager.handler.post(new ErrorPostTask(this, localException));
		}
	}
}
