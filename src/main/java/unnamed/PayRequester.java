package unnamed;

import android.app.Activity;
import android.os.Handler;

import billing.BillingService;

/**
 * Hands an order to the pay service (outside the app) and delivers its answer to handler as a
 * message what with the answer text.
 */
public final class PayRequester {
	public boolean pay(final String orderInfo, final Handler handler, final int what, Activity activity) {
		new Thread(new Runnable() {
			public void run() {
				handler.obtainMessage(what, BillingService.pay(orderInfo)).sendToTarget();
			}
		}).start();
		return true;
	}
}
