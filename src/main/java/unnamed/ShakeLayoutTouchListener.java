/*
 * Hides the activity's menu bar on any touch of the shake layout, returning false so the touch
 * still reaches the layout's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CShakeActivity;

final class ShakeLayoutTouchListener implements View.OnTouchListener {
    private ShakeLayout shakeLayout;

    ShakeLayoutTouchListener(ShakeLayout shakeLayout, CShakeActivity activity) {
        this.shakeLayout = shakeLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.shakeLayout.activity.menuBar.hideMenu();
        return false;
    }
}
