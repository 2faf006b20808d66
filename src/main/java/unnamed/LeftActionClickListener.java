/*
 * Runs one ActionItem of the bound post on a click; subclasses pick which by overriding action(),
 * read at each click.
 */
package unnamed;

import android.view.View;

/**
 * Runs the post's left action.
 */
class LeftActionClickListener implements View.OnClickListener {
	final DetailBinder binder;

	LeftActionClickListener(DetailBinder binder) {
		this.binder = binder;
	}

	ActionItem action() {
		return this.binder.detail.leftAction;
	}

	public final void onClick(View view) {
		ActionHelper.performAction(this.binder.activity, action());
	}
}
