/*
 * Menu button handler on the registration screen that toggles the activity's menu bar open or
 * closed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.RegActivity;

final class RegMenuListener
  implements View.OnClickListener
{
  private RegView owner;

  RegMenuListener(RegView view, RegActivity activity)
  {
    this.owner = view;
  }

  public final void onClick(View view)
  {
    this.owner.activity.menuBar.toggleMenu();
  }
}
