package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1652434.ContentShowActivity;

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
        SharedPreferences.Editor htmlshow = file.edit();
        int showImgze = (file.getInt("ShowImg", 1) + 1) % 2;
        htmlshow.putInt("ShowImg", showImgze);
        htmlshow.commit();
        item.setTitle(showImgze == 0 ? activity.getString(2131165302) : activity.getString(2131165303));
        activity.loadMode = 1;
        new Thread(activity.loadRunnable).start();
		return false;
	}

}
