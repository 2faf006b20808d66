/*
 * Menu button handler on the user info screen that toggles the activity's menu bar open or closed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.UserInfoActivity;

final class UserInfoMenuListener
  implements View.OnClickListener
{
  private UserInfoView owner;

  UserInfoMenuListener(UserInfoView view, UserInfoActivity activity)
  {
    this.owner = view;
  }

  public final void onClick(View view)
  {
    this.owner.activity.menuBar.toggleMenu();
  }
}
