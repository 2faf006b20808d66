/*
 * Worker that fetches one page of the image/text list for CListGridImgTxtActivity and posts the
 * result to the activity's handler. On success it copies the server's page and page count into the
 * activity and posts PageResultUpdater, which clears the loading flag. A failed status goes to
 * PageLoadError and an exception to PageLoadFailure.
 */
package unnamed;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;

public final class PageLoadTask
  implements Runnable
{
  final CListGridImgTxtActivity activity;

  public PageLoadTask(CListGridImgTxtActivity paramCListGridImgTxtActivity)
  {
    this.activity = paramCListGridImgTxtActivity;
  }

  public final void run()
  {
    this.activity.loading = true;
    try
    {
      this.activity.result = ImageUrlBuilder.loadList(this.activity, this.activity.actionItem, this.activity.page, 0, this.activity.refresh);
      // The refresh flag applies to this one request only.
      this.activity.refresh = false;
      if (!this.activity.result.status.success)
      {
        ItemDialogData localItemDialogData = this.activity.result.status;
        String str = this.activity.result.status.message;
        this.activity.handler.post(new PageLoadError(this, localItemDialogData, str));
        return;
      }
      this.activity.pageCount = this.activity.result.pageInfo.pageCount;
      // The page number returned by the server replaces the one that was requested.
      this.activity.page = this.activity.result.pageInfo.page;
      this.activity.handler.post(new PageResultUpdater(this));
      return;
    }
    catch (Exception localException)
    {
      this.activity.progressDialog.dismiss();
      this.activity.loading = false;
      this.activity.handler.post(new PageLoadFailure(this, localException));
    }
  }
}
