/*
 * Puts the loaded page's title and menu items on screen, doing nothing while pageContent is null.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.ContentShowActivity;

public final class UpdateContentRunnable implements Runnable
{
	private ContentShowActivity activity;
	public UpdateContentRunnable(ContentShowActivity a)
	{
		this.activity = a;
	}
	@Override
	public void run() {
        if (activity.pageContent != null)
        {
        	// Standalone mode uses the activity's own menu bar and shows the title as plain text;
        	// inner mode uses the group's shared views and renders the title as HTML.
        	if (!activity.innerMode)
            {
        		activity.menuBar.setlistAdapter(activity, activity.menuItems);
            	activity.titleText.setText(activity.pageContent.title);
            }
        	else
        	{
        		ContentActivityGroup.menuBar.setlistAdapter(activity, activity.menuItems);
        		ContentActivityGroup.titleText.setText(Html.fromHtml(activity.pageContent.title));
        	}
        }
	}

}
