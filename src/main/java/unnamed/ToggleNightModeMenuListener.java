package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1652434.ContentShowActivity;

public final class ToggleNightModeMenuListener implements MenuItem.OnMenuItemClickListener
{
	private ContentShowActivity activity;
	
	public ToggleNightModeMenuListener(ContentShowActivity a)
	{
		this.activity = a;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
        SharedPreferences file = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor htmlshow = file.edit();
        boolean night = file.getBoolean("NightMode", false);
        htmlshow.putBoolean("NightMode", !night);
        htmlshow.commit();
        item.setTitle(!night ? activity.getString(2131165304) : activity.getString(2131165305));
        activity.loadMode = 1;
        new Thread(activity.loadRunnable).start();
		return false;
	}
	
	

}
