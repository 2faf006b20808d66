package unnamed;

import android.view.View;

/**
 * Click of an option of type six: it does nothing.
 */
final class OptionSixClickListener implements View.OnClickListener {
	OptionSixClickListener(OptionListAdapter adapter) {
	}

	public void onClick(View view) {
	}
}
