package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1652434.UserInfoActivity;

/**
 * Decides from the login string captured at construction. An empty string means logged out.
 */
final class UserInfoLogoutListener
  implements View.OnClickListener
{
  final UserInfoView owner;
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
      new AlertDialog.Builder(this.owner.activity).setIcon(2130837614).setTitle(2131165216).setMessage(2131165358).setPositiveButton(2131165213, new LogoutConfirmListener(this)).setNegativeButton(2131165214, new LogoutCancelListener(this)).show();
      return;
    }
    // Offers three buttons: login, register or cancel. Choosing login or register also closes this
    // screen.
    new AlertDialog.Builder(this.owner.activity).setIcon(2130837614).setTitle(2131165216).setMessage(this.owner.activity.getString(2131165505)).setPositiveButton(2131165220, new LoginNavigateListener(this)).setNeutralButton(2131165250, new RegNavigateListener(this)).setNegativeButton(2131165251, new LoginPromptCancelListener(this)).show();
  }
}
