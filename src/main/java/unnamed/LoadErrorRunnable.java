package unnamed;

/**
 * Tells why the post page could not be loaded, with a button that loads it again
 * (WeiboDetailRetryClickListener).
 */
final class LoadErrorRunnable implements Runnable {
	final DetailLoadRunnable loader;
	private final Exception error;

	LoadErrorRunnable(DetailLoadRunnable loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	public final void run() {
		CommodityDetailFailure.show(this.loader.activity, this.error.getMessage(), new WeiboDetailRetryClickListener(this));
	}
}
