/*
 * Handles the login button on the user info screen. With a stored login string it asks the user to
 * confirm logout; otherwise it offers login, registration or cancel. Each answer is handled by a
 * small listener that holds this one.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1652434.UserInfoActivity;
import cn.ralrotra.client1652434.R;

final class UserInfoLogoutListener
  implements View.OnClickListener
{
  final UserInfoView owner;
  /**
   * Captured when the view is built, so the dialog reflects the login state at that moment rather
   * than at click time.
   */
  private String loginInfo;

  UserInfoLogoutListener(UserInfoView view, UserInfoActivity activity, String loginInfo)
  {
    this.owner = view;
    this.loginInfo = loginInfo;
  }

  public final void onClick(View view)
  {
    // Logged in: offer logout; otherwise offer login or registration
    if (!this.loginInfo.equals(""))
    {
      new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt).setMessage(R.string.logout_question).setPositiveButton(R.string.str_confirm, new LogoutConfirmListener(this)).setNegativeButton(R.string.str_cancel, new LogoutCancelListener(this)).show();
      return;
    }
    new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt).setMessage(this.owner.activity.getString(R.string.login_or_register)).setPositiveButton(R.string.prompt_login, new LoginNavigateListener(this)).setNeutralButton(R.string.prompt_register, new RegNavigateListener(this)).setNegativeButton(R.string.prompt_cancel, new LoginPromptCancelListener(this)).show();
  }
}
