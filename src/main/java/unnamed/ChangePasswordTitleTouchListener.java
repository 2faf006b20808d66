/*
 * Hides the activity's menu bar whenever the change-password title bar is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ChangePasswordActivity;

final class ChangePasswordTitleTouchListener implements View.OnTouchListener {
    private ChangePasswordLayout layout;

    ChangePasswordTitleTouchListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.layout.activity.menuBar.hideMenu();
        // Returning false leaves the event unconsumed, so the title bar's own handling still runs.
        return false;
    }
}
