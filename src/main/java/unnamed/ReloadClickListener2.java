package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

final class ReloadClickListener2 implements View.OnClickListener {
	final DetailBinder binder;

	ReloadClickListener2(DetailBinder binder) {
		this.binder = binder;
	}

	@Override
	public final void onClick(View view) {
		WeiboDetailPageActivity.getHandler(binder.activity).post(
				new ReloadRunnable(this));
	}
}
