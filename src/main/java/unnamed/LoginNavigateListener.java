/*
 * Dialog button handler that opens the login screen and then finishes the user-info activity,
 * which it reaches through the owning logout listener's view.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1652434.LoginActivity;

final class LoginNavigateListener
  implements DialogInterface.OnClickListener
{
  private UserInfoLogoutListener owner;

  LoginNavigateListener(UserInfoLogoutListener listener)
  {
    this.owner = listener;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent();
    intent.setClass(this.owner.owner.activity, LoginActivity.class);
    this.owner.owner.activity.startActivity(intent);
    this.owner.owner.activity.finish();
  }
}
