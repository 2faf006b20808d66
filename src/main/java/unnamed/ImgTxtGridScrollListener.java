package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;

/**
 * Requests the next page when the grid's last item becomes visible.
 */
final class ImgTxtGridScrollListener
	implements AbsListView.OnScrollListener
{
	private ImgTxtGridLayout layout;
	private int lastPosition;

	ImgTxtGridScrollListener(ImgTxtGridLayout paramImgTxtGridLayout, CListGridImgTxtActivity paramCListGridImgTxtActivity)
	{
		this.layout = paramImgTxtGridLayout;
		// A first-visible index is never -1, so the first end-of-list event is never treated as a
		// repeat.
		this.lastPosition = -1;
	}

	@Override
	public final void onScroll(AbsListView paramAbsListView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// Load the next page once the end of the grid is reached
		if ((visibleItemCount < totalItemCount) && (firstVisibleItem + visibleItemCount == totalItemCount) && ((firstVisibleItem != this.lastPosition) || (this.layout.activity.page == 1)) && (this.layout.activity.page < this.layout.activity.pageCount) && (!this.layout.activity.loading))
		{
			// Remembering this index stops repeated callbacks at the same end position from
			// loading twice; a list (re)loaded from page 1 has loaded at no position yet. A list
			// that fits on screen has visible equal to total and never pages.
			this.lastPosition = firstVisibleItem;
			CListGridImgTxtActivity.setClearOnLoad(this.layout.activity, false);
			this.layout.activity.page = (1 + this.layout.activity.page);
			this.layout.activity.progressDialog.show();
			new Thread(CListGridImgTxtActivity.getLoadTask(this.layout.activity)).start();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
	{
	}
}
