/*
 * Sends the old and new passwords from the submit listener's two edit fields to the passport
 * UserPswEdit page and reports the server's message through the activity's handler. On success it
 * blanks the password saved in the login preferences and finishes the activity; any exception
 * instead posts an error runnable that carries it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1652434.ChangePasswordActivity;

import java.net.URLEncoder;

final class PasswordChangeTask implements Runnable {
    final ChangePasswordSubmitListener submitter;

    PasswordChangeTask(ChangePasswordSubmitListener submitter) {
        this.submitter = submitter;
    }

    @Override
    public final void run() {
        try {
            String old_pwd = this.submitter.oldPasswordText.getText().toString();
            String new_pwd = this.submitter.newPasswordText.getText().toString();
            ChangePasswordActivity activity = this.submitter.owner.activity;
            // Both passwords are URL-encoded so characters such as & or = cannot split the query;
            // the common parameters go last.
            String CurrentUrl = ServerConfig.getBaseUrl(activity, "") + "/passport/UserPswEdit." + ServerConfig.dynaPageExtension + "?OldPassWord=" + URLEncoder.encode(old_pwd) + "&NewPassWord=" + URLEncoder.encode(new_pwd)
                    + ServerConfig.getCommonParams(activity);
            final ResponseResult oResult = new ResponseResult(HttpClient.request(activity, CurrentUrl, 0, false, true));
            final String msg = oResult.result.message;
            // The message is posted whether or not the change succeeded, before success is
            // checked.
            ChangePasswordActivity.getHandler(this.submitter.owner.activity).post(new PasswordResultRunnable(this, msg));
            if (oResult.result.success) {
                SharedPreferences pr = this.submitter.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = pr.edit();
                // The saved password is overwritten rather than removed, and commit writes it
                // before finish runs.
                ed.putString("password", "");
                ed.commit();
                this.submitter.owner.activity.finish();
            }
        } catch (final Exception e) {
            ChangePasswordActivity.getHandler(this.submitter.owner.activity).post(new PasswordErrorRunnable(this, e));
        }

    }
}
