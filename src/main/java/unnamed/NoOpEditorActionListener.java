/*
 * Ignores the activity it is given and returns false for every editor action, which leaves each
 * action to the TextView's default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client1652434.ActionActivity;

public final class NoOpEditorActionListener implements TextView.OnEditorActionListener {
    public NoOpEditorActionListener(ActionActivity actionActivity) {
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
