/*
 * The submit button of the password form. It keeps the owning layout and both password fields for
 * PasswordChangeTask to use, and each click starts that task on a new thread, off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1652434.ChangePasswordActivity;

final class ChangePasswordSubmitListener implements View.OnClickListener {
    final ChangePasswordLayout owner;
    final EditText oldPasswordText;
    final EditText newPasswordText;

    ChangePasswordSubmitListener(ChangePasswordLayout owner, ChangePasswordActivity activity, EditText oldPasswordText, EditText newPasswordText) {
        this.owner = owner;
        this.oldPasswordText = oldPasswordText;
        this.newPasswordText = newPasswordText;
    }

    @Override
    public final void onClick(View v) {
        new Thread(new PasswordChangeTask(this)).start();
    }
}
