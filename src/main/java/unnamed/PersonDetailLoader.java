/*
 * Loads a person detail page for the activity, with a loading flag that stops overlapping runs.
 * The page is fetched through ImageUrlBuilder.loadDetail using the activity's current item, and
 * results are posted to the activity's handler. On success the HTML is shown and
 * PersonDetailUpdater is posted; that updater clears the flag and dismisses the progress dialog. A
 * failed status posts a failure notifier and sets the title to the status message. An exception
 * clears the flag, dismisses the dialog and posts an exception notifier.
 */
package unnamed;

import cn.ralrotra.client1652434.PersonDetailPageActivity;

public final class PersonDetailLoader
  implements Runnable
{
  final PersonDetailPageActivity activity;

  public PersonDetailLoader(PersonDetailPageActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    // If a run is already in progress, this call returns at once.
    if (PersonDetailPageActivity.isLoading(this.activity))
      return;
    PersonDetailPageActivity.setLoading(this.activity, true);
    ImageUrlBuilder.log("ZhuiDebug", "StartLoadingHtml");
    try
    {
      PersonDetailPageActivity.setPage(this.activity,
          ImageUrlBuilder.loadDetail(this.activity, PersonDetailPageActivity.getItem(this.activity).link,
          PersonDetailPageActivity.getItem(this.activity).contentId, "", PersonDetailPageActivity.getItem(this.activity).param,
          1, 0, "", "", 200, PersonDetailPageActivity.getItem(this.activity), true));
      ImageUrlBuilder.log("ZhuiDebug", "EndLoadingHtml");
      if (!PersonDetailPageActivity.getPage(this.activity).status.success)
      {
        ItemDialogData status = PersonDetailPageActivity.getPage(this.activity).status;
        PersonDetailPageActivity.getHandler(this.activity).post(new PersonDetailFailureNotifier(this, status));
        this.activity.setTitle(PersonDetailPageActivity.getPage(this.activity).status.message);
      }
      else
      {
        PersonDetailPageActivity.showHtml(this.activity, this.activity, PersonDetailPageActivity.getPage(this.activity).detail.html);
        PersonDetailPageActivity.getHandler(this.activity).post(new PersonDetailUpdater(this));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      PersonDetailPageActivity.setLoading(this.activity, false);
      PersonDetailPageActivity.getProgressDialog(this.activity).dismiss();
      PersonDetailPageActivity.getHandler(this.activity).post(new PersonDetailExceptionNotifier(this, e));
    }
  }
}
