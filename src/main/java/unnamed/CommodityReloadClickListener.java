/*
 * The retry button of CommodityDetailFailure's alert. It shows the commodity page's progress
 * dialog again, then runs the activity's load runnable on a new thread so the network load stays
 * off the UI thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;

final class CommodityReloadClickListener
  implements DialogInterface.OnClickListener
{
  private CommodityDetailFailure failure;

  CommodityReloadClickListener(CommodityDetailFailure paramCommodityDetailFailure)
  {
    this.failure = paramCommodityDetailFailure;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    CommodityDetailPageActivity.getProgressDialog(this.failure.loader.activity).show();
    new Thread(CommodityDetailPageActivity.getLoadRunnable(this.failure.loader.activity)).start();
  }
}
