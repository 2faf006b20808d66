package unnamed;

import android.view.View;

/**
 * Opens the ZID of a row: its action group, as tabs when it has several actions.
 */
final class ZIDItemClickListener implements View.OnClickListener {
	private final ListItemAdapter adapter;
	private final ActionGroup item;

	ZIDItemClickListener(ListItemAdapter adapter, ActionGroup item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View view) {
		new LoadPageTask(this.adapter.context).execute(new Object[] { this.item.id, false });
	}
}
