/*
 * Touch listener that hides the menu bar of the content layout's activity as soon as the view is
 * touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;

final class ActionContentTitleTouchListener implements View.OnTouchListener {
    private ActionContentLayout layout;

    ActionContentTitleTouchListener(ActionContentLayout contentLayout, ActionActivity actionActivity) {
        layout = contentLayout;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        layout.activity.menuBar.hideMenu();
        // False keeps the touch unconsumed, so the view's own handling still runs after the menu
        // is hidden.
        return false;
    }
}
