/*
 * Closes the login screen when its back button is clicked, by finishing the activity held by the
 * login layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.LoginActivity;

final class LoginBackClickListener implements View.OnClickListener
{

    LoginBackClickListener(LoginLayout layout, LoginActivity activity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        layout.activity.finish();
    }

    private LoginLayout layout;
}
