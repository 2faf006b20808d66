/*
 * Each click flips the shake screen's menu bar between shown and hidden, through the activity held
 * by the shake layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CShakeActivity;

final class ShakeMenuClickListener implements View.OnClickListener {
    private ShakeLayout shakeLayout;

    ShakeMenuClickListener(ShakeLayout shakeLayout, CShakeActivity activity) {
        this.shakeLayout = shakeLayout;
    }

    @Override
    public final void onClick(View v) {
        this.shakeLayout.activity.menuBar.toggleMenu();
    }
}
