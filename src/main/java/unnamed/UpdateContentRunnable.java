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
        if (activity.content != null)
        {
        	if (!activity.innerMode)
            {
        		activity.menuBar.setlistAdapter(activity, activity.menuList);
            	activity.titleText.setText(activity.content.title);
            }
        	else
        	{
        		ContentActivityGroup.menuBar.setlistAdapter(activity, activity.menuList);
        		ContentActivityGroup.titleText.setText(Html.fromHtml(activity.content.title));
        	}
        }
	}

}
