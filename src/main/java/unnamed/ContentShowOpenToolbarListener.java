/*
 * On each click, hides the back and collapse buttons and shows the expand button. All three
 * buttons are reached through ContentShowActivity's static getters on the layout's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentShowOpenToolbarListener implements View.OnClickListener {
    private ContentShowLayout layout;

    ContentShowOpenToolbarListener(ContentShowLayout layout, ContentShowActivity a) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        ContentShowActivity.getBackButton(this.layout.activity).setVisibility(View.GONE);
        ContentShowActivity.getCollapseButton(this.layout.activity).setVisibility(View.GONE);
        ContentShowActivity.getExpandButton(this.layout.activity).setVisibility(View.VISIBLE);
    }
}
