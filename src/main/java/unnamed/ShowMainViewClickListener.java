/*
 * Returns the activity to its primary screen on click by clearing currentEntry and showing the
 * primary view and bar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;

public final class ShowMainViewClickListener implements View.OnClickListener {
	private ActionActivity activity;

    public ShowMainViewClickListener(ActionActivity actionActivity) {
    	activity = actionActivity;
    }

    public final void onClick(View view) {
        activity.currentEntry = null;
        activity.primaryView.setVisibility(View.VISIBLE);
        activity.primaryBar.setVisibility(View.VISIBLE);
        // GONE also removes the secondary view and bar from layout space.
        activity.secondaryView.setVisibility(View.GONE);
        activity.secondaryBar.setVisibility(View.GONE);
    }
}
