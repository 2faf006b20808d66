/*
 * Dialog button handler on the user-info login prompt that opens the registration screen and
 * finishes the user-info activity, which it reaches through the owning listener's view.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1652434.RegActivity;

final class RegNavigateListener
  implements DialogInterface.OnClickListener
{
  private UserInfoLogoutListener owner;

  RegNavigateListener(UserInfoLogoutListener listener)
  {
    this.owner = listener;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent();
    intent.setClass(this.owner.owner.activity, RegActivity.class);
    this.owner.owner.activity.startActivity(intent);
    this.owner.owner.activity.finish();
  }
}
