/*
 * Shows an alert on the reader's activity, reached through the web view client's owner, with a
 * prompt title, the given error description and the launcher icon.
 */
package unnamed;

import cn.ralrotra.client1652434.R;

/** Shows why the reader's page could not be loaded. */
final class PageErrorRunnable implements Runnable {
	private final PageWebViewClient client;
	private final String description;

	PageErrorRunnable(PageWebViewClient client, String description) {
		this.client = client;
		this.description = description;
	}

	public void run() {
		ImageUrlBuilder.showAlert(this.client.owner.activity, this.client.owner.activity.getString(R.string.str_prompt), this.description,
				R.drawable.ic_launcher);
	}
}
