/*
 * Hides the login screen's menu bar on any touch of the layout and returns false, so the touch is
 * not consumed and normal touch handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.LoginActivity;

final class LoginRootTouchListener implements View.OnTouchListener
{

    LoginRootTouchListener(LoginLayout layout, LoginActivity activity)
    {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        layout.activity.menuBar.hideMenu();
        return false;
    }

    private LoginLayout layout;
}
