/*
 * Flips the saved show-images setting in the htmlshow preferences, retitles the menu item and
 * reloads the page on a new thread with loadMode 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

public final class ToggleImageMenuListener implements MenuItem.OnMenuItemClickListener
{
	private ContentShowActivity activity;
	
	public ToggleImageMenuListener(ContentShowActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
        SharedPreferences file = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = file.edit();
        // ShowImg defaults to 1; adding one and taking the result mod 2 turns 1 into 0 and 0 into
        // 1.
        int showImg = (file.getInt("ShowImg", 1) + 1) % 2;
        editor.putInt("ShowImg", showImg);
        // commit writes synchronously, so the reload thread started below reads the new value.
        editor.commit();
        item.setTitle(showImg == 0 ? activity.getString(R.string.show_images) : activity.getString(R.string.hide_images));
        activity.loadMode = 1;
        new Thread(activity.loadRunnable).start();
		return false;
	}

}
