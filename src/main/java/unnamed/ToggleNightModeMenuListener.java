/*
 * Flips the NightMode flag in the htmlshow preferences, which defaults to off, then retitles the
 * item and reloads the page on a new thread with loadMode 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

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
        SharedPreferences.Editor editor = file.edit();
        boolean night = file.getBoolean("NightMode", false);
        editor.putBoolean("NightMode", !night);
        editor.commit();
        // When night mode has just been turned on the item offers day mode; otherwise it offers
        // night mode.
        item.setTitle(!night ? activity.getString(R.string.day_mode) : activity.getString(R.string.night_mode));
        activity.loadMode = 1;
        new Thread(activity.loadRunnable).start();
		// False lets normal menu-item handling continue.
		return false;
	}
	
	

}
