package unnamed;

import android.view.View;

/**
 * Click of an option of type one: nothing shows that option's job and none is offered; this
 * class only lets OptionListAdapter compile.
 */
final class OptionOneClickListener implements View.OnClickListener {
	OptionOneClickListener(OptionListAdapter adapter) {
	}

	public void onClick(View view) {
	}
}
