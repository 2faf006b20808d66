/*
 * Click handler that clears the activity's selection to null and shows the choose view again,
 * while removing the chosen view from layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;

public final class ResetStateClickListener implements View.OnClickListener {
    private ActionActivity activity;

    public ResetStateClickListener(ActionActivity actionActivity) {
    	activity = actionActivity;
    }

    public final void onClick(View view) {
        activity.selection = null;
        activity.chooseView.setVisibility(View.VISIBLE);
        activity.chosenView.setVisibility(View.GONE);
    }
}
