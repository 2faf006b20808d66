/*
 * Scroll listener that pages a CListGridActivity list. When the last row comes into view and more
 * pages remain, it advances the page number, shows a cancellable spinner and starts the activity's
 * load task on a new thread, so that the result is appended to the list rather than replacing it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.R;

final class ListScrollListener
  implements AbsListView.OnScrollListener
{
  /**
   * First visible position at which a load was last triggered; it stays -1 until the first
   * trigger.
   */
  private int lastFirstItem;
  private GridLayout owner;

  ListScrollListener(GridLayout paramGridLayout, CListGridActivity paramCListGridActivity)
  {
    this.owner = paramGridLayout;
    this.lastFirstItem = -1;
  }

  public final void onScroll(AbsListView paramAbsListView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // A list that fits on screen has no end to scroll to, so it is never paged.
    if (visibleItemCount >= totalItemCount)
      return;
    // the last item became visible: load the next page once per position; a list (re)loaded from
    // page 1 has loaded at no position yet
    if ((firstVisibleItem + visibleItemCount == totalItemCount) && ((firstVisibleItem != this.lastFirstItem) || (this.owner.activity.page == 1)))
    {
      this.lastFirstItem = firstVisibleItem;
      // Example: with 20 rows, first visible 12 and 8 visible, the end is reached; on page 1 of 3
      // with nothing loading, page becomes 2 before the thread starts.
      if ((this.owner.activity.page < this.owner.activity.pageCount) && (!this.owner.activity.loading))
      {
        // false makes the next result append to the current rows instead of replacing them.
        CListGridActivity.setClearOnLoad(this.owner.activity, false);
        this.owner.activity.page = (1 + this.owner.activity.page);
        this.owner.activity.progressDialog = new ProgressDialog(this.owner.activity);
        this.owner.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.owner.activity.progressDialog.setMessage(this.owner.activity.getString(R.string.str_loading));
        this.owner.activity.progressDialog.setCancelable(true);
        this.owner.activity.progressDialog.setCanceledOnTouchOutside(true);
        this.owner.activity.progressDialog.show();
        new Thread(CListGridActivity.getLoadTask(this.owner.activity)).start();
      }
    }
  }

  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
  }
}
