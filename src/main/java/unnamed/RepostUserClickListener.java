package unnamed;

/**
 * Opens the page of the reposted post's author (the action of its user).
 */
final class RepostUserClickListener extends AvatarClickListener {
	RepostUserClickListener(DetailBinder binder, ZidBrief zidBrief) {
		super(binder, zidBrief);
	}
}
