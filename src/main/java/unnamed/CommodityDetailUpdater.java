/*
 * Refreshes the commodity page's menu and HTML title from the detail that is already loaded, on
 * the activity's own bar or, in inner mode, on the static ContentActivityGroup bar. Unlike
 * CommodityDetailDisplayer, it leaves the loading flag alone.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;

public final class CommodityDetailUpdater
  implements Runnable
{
  private CommodityDetailPageActivity activity;

  public CommodityDetailUpdater(CommodityDetailPageActivity paramCommodityDetailPageActivity)
  {
    this.activity = paramCommodityDetailPageActivity;
  }

  public final void run()
  {
    // Does nothing until a detail has been loaded.
    if (CommodityDetailPageActivity.getDetail(this.activity) != null)
    {
      if (!CommodityDetailPageActivity.isInnerMode(this.activity))
      {
        this.activity.menuBar.setlistAdapter(this.activity, CommodityDetailPageActivity.getDetail(this.activity).menu);
        this.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(this.activity).title));
        return;
      }
      ContentActivityGroup.menuBar.setlistAdapter(this.activity, CommodityDetailPageActivity.getDetail(this.activity).menu);
      ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(this.activity).title));
    }
  }
}
