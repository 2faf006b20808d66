/*
 * Back button handler on the user info screen; it finishes the activity held by the owning
 * UserInfoView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.UserInfoActivity;

final class UserInfoBackListener
  implements View.OnClickListener
{
  private UserInfoView owner;

  UserInfoBackListener(UserInfoView view, UserInfoActivity activity)
  {
    this.owner = view;
  }

  public final void onClick(View view)
  {
    this.owner.activity.finish();
  }
}
