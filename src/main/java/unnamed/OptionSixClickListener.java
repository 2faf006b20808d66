package unnamed;

import android.view.View;

/**
 * Click of an option of type six: nothing shows that option's job and none is offered; this
 * class only lets OptionListAdapter compile.
 */
final class OptionSixClickListener implements View.OnClickListener {
	OptionSixClickListener(OptionListAdapter adapter) {
	}

	public void onClick(View view) {
	}
}
