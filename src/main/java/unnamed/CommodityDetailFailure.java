package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.R;

/**
 * Tells why the commodity page could not be loaded, with a button that loads it again
 * (CommodityReloadClickListener).
 */
final class CommodityDetailFailure implements Runnable {
	final CommodityDetailLoader loader;
	private final Exception error;

	CommodityDetailFailure(CommodityDetailLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	public final void run() {
		show(this.loader.activity, this.error.getMessage(), new CommodityReloadClickListener(this));
	}

	/** An alert with message, a retry button running retry and a cancel button. */
	static void show(Activity activity, String message, DialogInterface.OnClickListener retry) {
		new AlertDialog.Builder(activity).setTitle(R.string.str_prompt).setMessage(message)
				.setPositiveButton(R.string.detail_retry, retry).setNegativeButton(R.string.str_cancel, null).show();
	}
}
