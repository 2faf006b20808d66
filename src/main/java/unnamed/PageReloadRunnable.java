package unnamed;

/** While a nav: link loads its article: the spinner. */
final class PageReloadRunnable implements Runnable {
	private final PageWebViewClient client;

	PageReloadRunnable(PageWebViewClient client) {
		this.client = client;
	}

	public void run() {
		this.client.owner.activity.progressDialog.show();
	}
}
