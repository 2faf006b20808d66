/*
 * Toggles the host activity's menu bar when the login screen's menu button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.LoginActivity;

final class LoginMenuClickListener implements View.OnClickListener
{

    LoginMenuClickListener(LoginLayout layout, LoginActivity activity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        layout.activity.menuBar.toggleMenu();
    }

    private LoginLayout layout;
}
