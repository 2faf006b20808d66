/*
 * Touch listener that hides the menu bar of the content layout's activity on any touch of the
 * view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;

final class ActionContentTouchListener implements View.OnTouchListener {
    private ActionContentLayout layout;

    ActionContentTouchListener(ActionContentLayout contentLayout, ActionActivity actionActivity) {
        layout = contentLayout;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        layout.activity.menuBar.hideMenu();
        // The touch is not consumed, so the view still gets it after the menu bar has been hidden.
        return false;
    }
}
