package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1652434.R;

/**
 * Shows why the ZID list could not be loaded, with a button that loads it again.
 */
final class ErrorPostTask implements Runnable {
	final ZIDLoadTask loader;
	private final Exception error;

	ErrorPostTask(ZIDLoadTask loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	public void run() {
		new AlertDialog.Builder(this.loader.manager).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt)
				.setMessage(this.error.getMessage()).setPositiveButton(R.string.str_reload, new ZIDRetryClickListener(this))
				.setNegativeButton(R.string.str_cancel, null).show();
	}
}
