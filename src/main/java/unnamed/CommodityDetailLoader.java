/*
 * Worker that loads a commodity's detail for CommodityDetailPageActivity and hands the UI work to
 * the activity's handler. The loading flag guards against overlapping runs: it is set before the
 * fetch and cleared by CommodityDetailDisplayer on success, or here when an exception occurs. A
 * detail whose status reports failure is posted as a CommodityDetailError, and an exception as a
 * CommodityDetailFailure.
 */
package unnamed;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;

public final class CommodityDetailLoader
  implements Runnable
{
  final CommodityDetailPageActivity activity;

  public CommodityDetailLoader(CommodityDetailPageActivity paramCommodityDetailPageActivity)
  {
    this.activity = paramCommodityDetailPageActivity;
  }

  public final void run()
  {
    // A run that starts while another is still loading does nothing.
    if (!CommodityDetailPageActivity.isLoading(this.activity))
    {
      CommodityDetailPageActivity.setLoading(this.activity, true);
      ImageUrlBuilder.log("ZhuiDebug", "StartLoadingHtml");
      try
      {
        // The link, content ID and param come from the activity's current item, which is also
        // passed in whole.
        CommodityDetailPageActivity.setDetail(this.activity, ImageUrlBuilder.loadDetail(this.activity, CommodityDetailPageActivity.getItem(this.activity).link, CommodityDetailPageActivity.getItem(this.activity).contentId, "", CommodityDetailPageActivity.getItem(this.activity).param, 1, 0, "", "", 200, CommodityDetailPageActivity.getItem(this.activity), true));
        ImageUrlBuilder.log("ZhuiDebug", "EndLoadingHtml");
        if (!CommodityDetailPageActivity.getDetail(this.activity).status.success)
        {
          ItemDialogData localItemDialogData = CommodityDetailPageActivity.getDetail(this.activity).status;
          CommodityDetailPageActivity.getHandler(this.activity).post(new CommodityDetailError(this, localItemDialogData));
          return;
        }
        // initDetailView runs on this worker thread with the detail's info data, before the title
        // and menu are posted.
        this.activity.initDetailView(this.activity, CommodityDetailPageActivity.getDetail(this.activity).info.data);
        CommodityDetailPageActivity.getHandler(this.activity).post(new CommodityDetailDisplayer(this));
        // Reached only when the detail's status reports success.
        CommodityDetailPageActivity.getProgressDialog(this.activity).dismiss();
        return;
      }
      catch (Exception localException)
      {
        CommodityDetailPageActivity.setLoading(this.activity, false);
        CommodityDetailPageActivity.getProgressDialog(this.activity).dismiss();
        // The flag and dialog are reset before the failure is posted, so a later run is not
        // blocked.
        CommodityDetailPageActivity.getHandler(this.activity).post(new CommodityDetailFailure(this, localException));
      }
    }
  }
}
