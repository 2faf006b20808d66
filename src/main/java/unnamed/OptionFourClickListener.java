package unnamed;

import android.view.View;

/**
 * Click of an option of type four: nothing shows that option's job and none is offered; this
 * class only lets OptionListAdapter compile.
 */
final class OptionFourClickListener implements View.OnClickListener {
	OptionFourClickListener(OptionListAdapter adapter) {
	}

	public void onClick(View view) {
	}
}
