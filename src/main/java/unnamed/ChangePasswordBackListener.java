/*
 * Closes the change-password screen on click by finishing the activity held in the shared layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ChangePasswordActivity;

final class ChangePasswordBackListener implements View.OnClickListener {
    private ChangePasswordLayout layout;

    /**
     * The activity argument is not kept; onClick reaches the activity through the layout instead.
     */
    ChangePasswordBackListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        this.layout.activity.finish();
    }
}
