/*
 * Click listener that closes the form screen by finishing the activity of the content layout it
 * was built with.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;

final class ActionContentBackClickListener implements View.OnClickListener {
    private ActionContentLayout layout;

    /**
     * Only the layout is kept; its activity is looked up when the click comes.
     */
    ActionContentBackClickListener(ActionContentLayout contentLayout, ActionActivity actionActivity) {
        layout = contentLayout;
    }

    public final void onClick(View view) {
        layout.activity.finish();
        
    }
}
