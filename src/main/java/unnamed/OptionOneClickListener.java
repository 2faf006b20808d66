package unnamed;

import android.view.View;

/**
 * Click of an option of type one: it does nothing.
 */
final class OptionOneClickListener implements View.OnClickListener {
	OptionOneClickListener(OptionListAdapter adapter) {
	}

	public void onClick(View view) {
	}
}
