/*
 * Touch listener that hides the static menu bar of ContentActivityGroup whenever the view it is
 * set on is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;

final class ActionContentInnerModeTouchListener implements View.OnTouchListener {
	ActionContentInnerModeTouchListener(ActionContentLayout contentLayout, ActionActivity actionActivity) {
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ContentActivityGroup.menuBar.hideMenu();
        // Returning false leaves the touch unconsumed, so the touched view still handles it once
        // the menu is hidden.
        return false;
    }
}
