package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import cn.ralrotra.client1652434.CListGridActivity;

final class ListScrollListener
  implements AbsListView.OnScrollListener
{
  private int lastFirstItem;
  private GridLayout owner;

  ListScrollListener(GridLayout paramGridLayout, CListGridActivity paramCListGridActivity)
  {
    this.owner = paramGridLayout;
    this.lastFirstItem = -1;
  }

  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    if (paramInt2 >= paramInt3)
      return;
    // the last item became visible: load the next page once per position; a list (re)loaded from
    // page 1 has loaded at no position yet
    if ((paramInt1 + paramInt2 == paramInt3) && ((paramInt1 != this.lastFirstItem) || (this.owner.activity.page == 1)))
    {
      this.lastFirstItem = paramInt1;
      if ((this.owner.activity.page < this.owner.activity.pageCount) && (!this.owner.activity.loading))
      {
        CListGridActivity.setClearOnLoad(this.owner.activity, false);
        this.owner.activity.page = (1 + this.owner.activity.page);
        this.owner.activity.progressDialog = new ProgressDialog(this.owner.activity);
        this.owner.activity.progressDialog.setProgressStyle(0);
        this.owner.activity.progressDialog.setMessage(this.owner.activity.getString(2131165363));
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
