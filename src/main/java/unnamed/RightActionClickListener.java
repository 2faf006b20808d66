package unnamed;

/**
 * Runs the post's right action.
 */
final class RightActionClickListener extends LeftActionClickListener {
	RightActionClickListener(DetailBinder binder) {
		super(binder);
	}

	ActionItem action() {
		return this.binder.detail.rightAction;
	}
}
