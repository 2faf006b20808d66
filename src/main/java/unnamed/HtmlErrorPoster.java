package unnamed;

import cn.ralrotra.client1652434.R;

/** Shows the message of a page that failed to load. */
final class HtmlErrorPoster implements Runnable {
	private final HtmlWebViewClient client;
	private final String message;

	HtmlErrorPoster(HtmlWebViewClient client, String message) {
		this.client = client;
		this.message = message;
	}

	public void run() {
		ImageUrlBuilder.showAlert(this.client.activity, this.client.activity.getString(R.string.str_prompt), this.message, R.drawable.ic_launcher);
	}
}
