package unnamed;

import android.view.View;

/** After a raw HTML page was handed to the web view: the page takes the focus. */
final class HtmlLoadedTask implements Runnable {
	private final ContentLoadTask loadTask;

	HtmlLoadedTask(ContentLoadTask loadTask) {
		this.loadTask = loadTask;
	}

	public void run() {
		this.loadTask.activity.webView.requestFocus(View.FOCUS_DOWN);
	}
}
