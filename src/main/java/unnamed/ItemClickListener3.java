package unnamed;

import android.view.View;

/**
 * Opens the ZID of a row: its action group, as tabs when it has several actions.
 */
final class ItemClickListener3 implements View.OnClickListener {
	private final ListItemAdapter adapter;
	private final FeedItem2 item;

	ItemClickListener3(ListItemAdapter adapter, FeedItem2 item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View view) {
		new LoadPageTask(this.adapter.context).execute(new Object[] { this.item.id, false });
	}
}
