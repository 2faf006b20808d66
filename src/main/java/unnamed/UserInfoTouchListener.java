/*
 * Hides the menu bar on any touch on the user info view itself, returning false so normal touch
 * handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.UserInfoActivity;

final class UserInfoTouchListener
  implements View.OnTouchListener
{
  private UserInfoView owner;

  UserInfoTouchListener(UserInfoView view, UserInfoActivity activity)
  {
    this.owner = view;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    this.owner.activity.menuBar.hideMenu();
    return false;
  }
}
