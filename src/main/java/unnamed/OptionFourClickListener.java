package unnamed;

import android.view.View;

/**
 * Click of an option of type four: it does nothing.
 */
final class OptionFourClickListener implements View.OnClickListener {
	OptionFourClickListener(OptionListAdapter adapter) {
	}

	public void onClick(View view) {
	}
}
