/*
 * Opens a single-choice dialog of small, medium and large text and preselects the size stored
 * under txtSize. It keeps the dialog in activity.textSizeDialog, and TextSizeChoiceListener
 * applies the pick.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MenuItem;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

public final class TextSizeMenuListener implements MenuItem.OnMenuItemClickListener {
    final ContentShowActivity activity;

    public TextSizeMenuListener(ContentShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int textSize = this.activity.getSharedPreferences("htmlshow", 0).getInt("txtSize", android.R.style.TextAppearance_Small);
        // Small is the default when nothing is stored; any stored value other than Small or Medium
        // preselects index 2, large.
        int selected = 2;
        if(textSize == android.R.style.TextAppearance_Small) {
            selected = 0;
        } else if(textSize == android.R.style.TextAppearance_Medium) {
            selected = 1;
        }

        CharSequence[] choices = new CharSequence[] { this.activity.getString(R.string.text_small), this.activity.getString(R.string.text_medium), this.activity.getString(R.string.text_large)};
        this.activity.textSizeDialog = (new AlertDialog.Builder(this.activity)).setIcon(R.drawable.ic_launcher).setTitle(R.string.text_size).setSingleChoiceItems(choices, selected, new TextSizeChoiceListener(this)).show();
        // Returning false leaves the menu click unconsumed.
        return false;
    }
}
