package unnamed;

/**
 * Opens the page of a post's author from its name (the action of its user).
 */
final class UserNameClickListener extends AvatarClickListener {
	UserNameClickListener(DetailBinder binder, ZidBrief zidBrief) {
		super(binder, zidBrief);
	}
}
