package unnamed;

import android.view.View;

/**
 * A pay method row: fetches the order for the screen's action with that pay type (1 = first row).
 */
final class PayItemClickListener implements View.OnClickListener {
	private final PayAdapter adapter;
	private final int position;

	PayItemClickListener(PayAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View view) {
		new PayGetTask(this.adapter.activity, this.adapter.activity.action, this.adapter.context, this.position + 1).execute();
	}
}
