/*
 * Runs on the activity's handler after CommodityDetailLoader has stored the detail. It shows the
 * detail's menu and HTML title on the activity's own bar or, in inner mode, on the static
 * ContentActivityGroup bar, then clears the loading flag so another load can start.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;

final class CommodityDetailDisplayer
  implements Runnable
{
  private CommodityDetailLoader loader;

  CommodityDetailDisplayer(CommodityDetailLoader paramCommodityDetailLoader)
  {
    this.loader = paramCommodityDetailLoader;
  }

  public final void run()
  {
    if (!CommodityDetailPageActivity.isInnerMode(this.loader.activity))
    {
      this.loader.activity.menuBar.setlistAdapter(this.loader.activity, CommodityDetailPageActivity.getDetail(this.loader.activity).menu);
      this.loader.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(this.loader.activity).title));
    }
    else
    {
      ContentActivityGroup.menuBar.setlistAdapter(this.loader.activity, CommodityDetailPageActivity.getDetail(this.loader.activity).menu);
      ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(this.loader.activity).title));
    }
    // The flag is cleared here rather than in the loader, so it stays set until the result is on
    // screen.
    CommodityDetailPageActivity.setLoading(this.loader.activity, false);
  }
}
