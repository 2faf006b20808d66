/*
 * A click posts a SecondaryTabRunnable to the detail activity's handler, so the switch to the
 * secondary list runs as a later message on that handler's looper.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

final class SecondaryTabClickListener implements View.OnClickListener {
	final DetailBinder binder;

	SecondaryTabClickListener(DetailBinder binder) {
		this.binder = binder;
	}

	@Override
	public final void onClick(View view) {
		WeiboDetailPageActivity.getHandler(binder.activity).post(
				new SecondaryTabRunnable(this));
	}
}
