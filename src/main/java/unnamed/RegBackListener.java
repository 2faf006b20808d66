/*
 * Back button handler on the registration screen; it finishes the activity held by the owning
 * RegView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.RegActivity;

final class RegBackListener
  implements View.OnClickListener
{
  private RegView owner;

  RegBackListener(RegView view, RegActivity activity)
  {
    this.owner = view;
  }

  public final void onClick(View view)
  {
    this.owner.activity.finish();
  }
}
