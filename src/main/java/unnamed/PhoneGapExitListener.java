package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.MyApplication;
import cn.ralrotra.client1652434.PhoneGap;

public final class PhoneGapExitListener
  implements DialogInterface.OnClickListener
{
  private PhoneGap gap;

  public PhoneGapExitListener(PhoneGap gap)
  {
    this.gap = gap;
  }

  /**
   * Sets RESULT_OK first, then lets the application exit before ending the process.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
    this.gap.setResult(Activity.RESULT_OK);
    MyApplication.instance.exitAll();
    System.exit(0);
  }
}
