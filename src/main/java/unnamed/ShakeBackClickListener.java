/*
 * A click finishes the activity held by the shake layout, which closes the shake screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CShakeActivity;

final class ShakeBackClickListener implements View.OnClickListener {
    private ShakeLayout shakeLayout;

    ShakeBackClickListener(ShakeLayout shakeLayout, CShakeActivity activity) {
        this.shakeLayout = shakeLayout;
    }

    @Override
    public final void onClick(View v) {
        this.shakeLayout.activity.finish();
    }
}
