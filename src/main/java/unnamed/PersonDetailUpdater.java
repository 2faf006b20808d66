/*
 * Runs on the activity's handler after a successful detail load. It fills the menu bar from the
 * page menu and shows the page title parsed as HTML. It then clears the loading flag and dismisses
 * the progress dialog.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.PersonDetailPageActivity;

final class PersonDetailUpdater
  implements Runnable
{
  private PersonDetailLoader loader;

  PersonDetailUpdater(PersonDetailLoader loader)
  {
    this.loader = loader;
  }

  public final void run()
  {
    // Inside the activity group the shared menu bar and title are used
    if (!PersonDetailPageActivity.isInGroup(this.loader.activity))
    {
      this.loader.activity.menuBar.setlistAdapter(this.loader.activity, PersonDetailPageActivity.getPage(this.loader.activity).menu);
      this.loader.activity.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getPage(this.loader.activity).title));
    }
    else
    {
      ContentActivityGroup.menuBar.setlistAdapter(this.loader.activity, PersonDetailPageActivity.getPage(this.loader.activity).menu);
      ContentActivityGroup.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getPage(this.loader.activity).title));
    }
    // Clearing the flag here lets the next PersonDetailLoader run go ahead.
    PersonDetailPageActivity.setLoading(this.loader.activity, false);
    PersonDetailPageActivity.getProgressDialog(this.loader.activity).dismiss();
  }
}
