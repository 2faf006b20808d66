/*
 * Toggles the NoOptimize setting in the htmlshow preferences and reloads the content on a new
 * thread with load mode 1.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

public final class NoOptimizeMenuListener implements MenuItem.OnMenuItemClickListener {
    private ContentShowActivity activity;

    public NoOptimizeMenuListener(ContentShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SharedPreferences prefs = this.activity.getSharedPreferences("htmlshow", 0);
        SharedPreferences.Editor editor = prefs.edit();
        int noOptimize = prefs.getInt("NoOptimize", 0);
        // (0+1)%2 gives 1 and (1+1)%2 gives 0, so a stored 0 turns the item title to
        // layout_optimized and a stored 1 to layout_original.
        noOptimize = (noOptimize + 1) % 2;
        if(noOptimize == 0) {
            item.setTitle(this.activity.getString(R.string.layout_original));
        } else {
            item.setTitle(this.activity.getString(R.string.layout_optimized));
        }

        editor.putInt("NoOptimize", noOptimize);
        // The value is committed before the reload thread starts, so a reader of these preferences
        // on that thread sees the new setting.
        editor.commit();
        this.activity.loadMode = 1;
        Thread thread = new Thread(this.activity.loadRunnable);
        thread.start();
        return false;
    }
}
