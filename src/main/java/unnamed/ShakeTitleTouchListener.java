/*
 * Any touch on the shake screen's title hides its menu bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CShakeActivity;

final class ShakeTitleTouchListener implements View.OnTouchListener {
    private ShakeLayout shakeLayout;

    ShakeTitleTouchListener(ShakeLayout shakeLayout, CShakeActivity activity) {
        this.shakeLayout = shakeLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.shakeLayout.activity.menuBar.hideMenu();
        // Returning false does not consume the touch, so the view's own handling still runs after
        // the menu is hidden.
        return false;
    }
}
