/*
 * Click listener whose every click opens or closes the menu bar of the content layout's activity,
 * toggling it each time.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;

final class ActionContentMenuClickListener implements View.OnClickListener {
    private ActionContentLayout layout;

    ActionContentMenuClickListener(ActionContentLayout contentLayout, ActionActivity actionActivity) {
        layout = contentLayout;
    }

    public final void onClick(View view) {
        layout.activity.menuBar.toggleMenu();
    }
}
