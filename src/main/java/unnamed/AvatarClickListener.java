package unnamed;

import android.view.View;

/**
 * Opens the page of a post's author (the action of its user).
 */
class AvatarClickListener implements View.OnClickListener {
	private final DetailBinder binder;
	private final ZidBrief zidBrief;

	AvatarClickListener(DetailBinder binder, ZidBrief zidBrief) {
		this.binder = binder;
		this.zidBrief = zidBrief;
	}

	public final void onClick(View view) {
		ActionHelper.performAction(this.binder.activity, this.zidBrief.user.action);
	}
}
