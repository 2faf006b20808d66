/*
 * Dialog button handler that sets RESULT_CANCELED on the PhoneGap activity without finishing it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.PhoneGap;

public final class PhoneGapCancelListener
  implements DialogInterface.OnClickListener
{
  private PhoneGap gap;

  public PhoneGapCancelListener(PhoneGap gap)
  {
    this.gap = gap;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.gap.setResult(Activity.RESULT_CANCELED);
  }
}
