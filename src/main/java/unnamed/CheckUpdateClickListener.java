package unnamed;

import android.view.View;

/** The update check option: checks in the background (UpdateCheckTask). */
final class CheckUpdateClickListener implements View.OnClickListener {
	final OptionListAdapter adapter;

	CheckUpdateClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View view) {
		new Thread(new UpdateCheckTask(this)).start();
	}
}
