/*
 * Handles a choice in the content page's status dialog. The dialog's entries are the status's
 * actions, followed by a retry entry unless noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.ContentShowActivity;

public final class ContentShowStatusDialogListener implements DialogInterface.OnClickListener {
    private ContentShowActivity activity;
    private ItemDialogData content;
    private CharSequence[] choices;

    public ContentShowStatusDialogListener(ContentShowActivity activity, ItemDialogData content, CharSequence[] choices) {
        this.activity = activity;
        this.content = content;
        this.choices = choices;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example: with two actions, which 0 or 1 runs that action, and which 2 reruns the
        // activity's load on a new thread unless noRetry is set.
        if(which < this.content.actionItems.size()) {
            ActionItem item = this.content.actionItems.get(which);
            ActionHelper.performAction(this.activity, item);
        } else if(which == this.content.actionItems.size() && !this.content.noRetry) {
            (new Thread(this.activity.loadRunnable)).start();
        }
    }
}
