/*
 * Sends the login request on a worker thread and fetches and parses the reply. On success it saves
 * the login string and closes the login screen with RESULT_OK. A failed reply or an exception is
 * posted to the activity's handler as a task, so the user-facing reaction runs through that
 * handler rather than on this thread.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import cn.ralrotra.client1652434.LoginActivity;

import java.net.URLEncoder;

final class LoginRequestTask implements java.lang.Runnable
{

    LoginRequestTask(LoginClickListener loginclicklistener, String username, String password)
    {
        owner = loginclicklistener;
        this.username = username;
        this.password = password;
    }

    public final void run()
    {
        try
        {
            LoginActivity activity = owner.layout.activity;
            // Both credentials are URL-encoded, so a user name "a b&c" is sent as u=a+b%26c and
            // cannot break the query string.
            String url = (new StringBuilder(String.valueOf(ServerConfig.getBaseUrl(activity, "")))).append("/passport/UserLogin.").append(ServerConfig.dynaPageExtension).append("?u=").append(URLEncoder.encode(username)).append("&p=").append(URLEncoder.encode(password)).append(ServerConfig.getCommonParams(activity)).toString();
            PassportResult result = new PassportResult(HttpClient.fetch(activity, url, 0, false, true));
            if(result.status.success)
            {
                // The login string is kept in the shared ServerConfig field for this run and in
                // the "login" preferences for later runs; the stored password is always an empty
                // string.
                ServerConfig.loginString = result.loginString;
                SharedPreferences.Editor editor = owner.layout.activity.getSharedPreferences("login", 0).edit();
                editor.putString("loginstr", result.loginString);
                editor.putString("username", username);
                editor.putString("password", "");
                editor.commit();
                // RESULT_OK tells the caller the login succeeded.
                owner.layout.activity.setResult(Activity.RESULT_OK);
                owner.layout.activity.finish();
                return;
            } else
            {
                LoginActivity.getHandler(owner.layout.activity).post(new LoginFailedTask(this, result));
                return;
            }
        }
        catch(Exception exception)
        {
            LoginActivity.getHandler(owner.layout.activity).post(new LoginErrorTask(this, exception));
        }
    }

    final LoginClickListener owner;
    private String username;
    private String password;
}
