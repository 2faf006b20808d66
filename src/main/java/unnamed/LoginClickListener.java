/*
 * Checks the login form on click and, when both fields hold text, sends the login request on a new
 * background thread so the network call stays off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1652434.LoginActivity;

final class LoginClickListener implements View.OnClickListener
{

    final LoginLayout layout;

    LoginClickListener(LoginLayout layout, LoginActivity activity, EditText username, EditText password)
    {
        this.layout = layout;
        this.username = username;
        this.password = password;
    }

    public final void onClick(View view)
    {
        String user = username.getText().toString().trim();
        String pass = password.getText().toString().trim();
        // The fields are trimmed first, so whitespace-only input counts as empty: "   " becomes ""
        // and the click does nothing.
        if(user == null || pass == null || user.equals("") || pass.equals(""))
        {
            return;
        } else
        {
            (new Thread(new LoginRequestTask(this, user, pass))).start();
            return;
        }
    }

    private EditText username;
    private EditText password;
}
