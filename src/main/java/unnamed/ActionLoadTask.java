package unnamed;

import cn.ralrotra.client1652434.ActionActivity;

/**
 * Loads the activity's form off the UI thread; builds it (ActionBuildTask) or shows the failure
 * with a retry (ActionLoadFailure) on the UI thread.
 */
public final class ActionLoadTask implements Runnable {
	final ActionActivity activity;

	public ActionLoadTask(ActionActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		ActionItem item = this.activity.action;
		try {
			ActionContent content = new ActionContent(HttpClient.fetch(this.activity, ServerConfig.getBaseUrl(this.activity, item.serverKey)
					+ "/action/ActionContent." + ServerConfig.dynaPageExtension + "?ActionID=" + item.contentId + item.param
					+ ServerConfig.getCommonParams(this.activity), item.cacheTime, item.cacheTime > 0, true));
			if (content.status.success) {
				this.activity.actionContent = content;
				this.activity.handler.post(new ActionBuildTask(this));
			} else {
				this.activity.handler.post(new ActionLoadFailure(this, content.status.message));
			}
		} catch (Exception e) {
			this.activity.handler.post(new ActionLoadFailure(this, e.getMessage()));
		}
	}
}
