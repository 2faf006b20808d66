/*
 * Runs on the activity's handler after PageLoadTask succeeds and merges the new page into the
 * visible list. It either clears the stored items and entries or strips their trailing marker
 * rows. It then appends the page's content items, or its text entries when there are no items, and
 * updates the title bar. The loading flag and progress dialog are reset only at the end.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;

import java.util.Iterator;

final class PageResultUpdater
  implements Runnable
{
  private PageLoadTask task;

  PageResultUpdater(PageLoadTask paramPageLoadTask)
  {
    this.task = paramPageLoadTask;
  }

  public final void run()
  {
    // When clearOnLoad is set the page replaces everything shown; otherwise it is appended.
    if (CListGridImgTxtActivity.isClearOnLoad(this.task.activity))
    {
      CListGridImgTxtActivity.getItems(this.task.activity).clear();
      CListGridImgTxtActivity.getEntries(this.task.activity).clear();
    }
    else
    {
      // drop the trailing marker rows before appending the new page
      if ((CListGridImgTxtActivity.getItems(this.task.activity).size() > 0) && ((CListGridImgTxtActivity.getItems(this.task.activity).get(-1 + CListGridImgTxtActivity.getItems(this.task.activity).size()) instanceof LoadMoreMarker)))
        CListGridImgTxtActivity.getItems(this.task.activity).remove(-1 + CListGridImgTxtActivity.getItems(this.task.activity).size());
      // Entries end with an EndMarker, while items end with a LoadMoreMarker.
      if ((CListGridImgTxtActivity.getEntries(this.task.activity).size() > 0) && ((CListGridImgTxtActivity.getEntries(this.task.activity).get(-1 + CListGridImgTxtActivity.getEntries(this.task.activity).size()) instanceof EndMarker)))
        CListGridImgTxtActivity.getEntries(this.task.activity).remove(-1 + CListGridImgTxtActivity.getEntries(this.task.activity).size());
    }
    // If both lists are empty here, the load is a first or replacing one, so the menu is built
    // fresh; otherwise the existing menu is refreshed.
    if ((CListGridImgTxtActivity.getItems(this.task.activity).size() <= 0) && (CListGridImgTxtActivity.getEntries(this.task.activity).size() <= 0))
      this.task.activity.initMenu(this.task.activity.result.menuItems);
    else
      CListGridImgTxtActivity.refreshMenu(this.task.activity, this.task.activity.result.menuItems);
    // onLowMemory is called on the activity before the new rows are added.
    this.task.activity.onLowMemory();
    // Content items take precedence, and text entries are used only when the page has no items. If
    // both are empty, the grid is left as it was.
    if (this.task.activity.result.contentItems.size() > 0)
    {
      Iterator localIterator2 = this.task.activity.result.contentItems.iterator();
      while (localIterator2.hasNext())
      {
        ContentItem localContentItem2 = (ContentItem)localIterator2.next();
        CListGridImgTxtActivity.getItems(this.task.activity).add(localContentItem2);
      }
      // Example: on page 2, with 10 items kept after the marker is removed and 10 new ones, the
      // existing adapter gets the 20-item list; page 1 installs a new adapter instead.
      if (this.task.activity.page > 1)
      {
        try
        {
          // If the grid holds a different adapter type, the cast fails and the exception is
          // swallowed, so the grid is not refreshed.
          ImgTxtAdapter localImgTxtAdapter = (ImgTxtAdapter)this.task.activity.gridView.getAdapter();
          localImgTxtAdapter.items = CListGridImgTxtActivity.getItems(this.task.activity);
          localImgTxtAdapter.notifyDataSetChanged();
        }
        catch (Exception localException2)
        {
        }
      }
      else
        this.task.activity.gridView.setAdapter(new ImgTxtAdapter(this.task.activity, this.task.activity));
    }
    else if (this.task.activity.result.contentEntries.size() > 0)
    {
      Iterator localIterator1 = this.task.activity.result.contentEntries.iterator();
      while (localIterator1.hasNext())
      {
        ContentEntry localContentEntry = (ContentEntry)localIterator1.next();
        CListGridImgTxtActivity.getEntries(this.task.activity).add(localContentEntry);
      }
      if (this.task.activity.page > 1)
      {
        try
        {
          // As above, a different adapter type leaves the grid unrefreshed.
          TextListAdapter localTextListAdapter = (TextListAdapter)this.task.activity.gridView.getAdapter();
          localTextListAdapter.entries = CListGridImgTxtActivity.getEntries(this.task.activity);
          localTextListAdapter.notifyDataSetChanged();
        }
        catch (Exception localException1)
        {
        }
      }
      else
        this.task.activity.gridView.setAdapter(new TextListAdapter(this.task.activity, this.task.activity));
    }
    // In inner mode the menu and title go to the static ContentActivityGroup bar instead of the
    // activity's own bar.
    if (!this.task.activity.innerMode)
    {
      this.task.activity.menuBar.setlistAdapter(this.task.activity, this.task.activity.result.menuItems);
      this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.result.title));
    }
    else
    {
      ContentActivityGroup.menuBar.setlistAdapter(this.task.activity, this.task.activity.result.menuItems);
      ContentActivityGroup.titleText.setText(Html.fromHtml(this.task.activity.result.title));
    }
    // Reset last, after the grid and the title have been updated.
    this.task.activity.loading = false;
    this.task.activity.progressDialog.dismiss();
  }
}
