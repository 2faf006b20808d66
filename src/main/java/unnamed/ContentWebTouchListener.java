/*
 * Handles touches on the web view in inner mode. Every event hides the group menu and shows the
 * back and collapse buttons in place of the expand button, and horizontal moves decide whether the
 * group's and the activity's main views are touchable.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentWebTouchListener implements View.OnTouchListener {
    private ContentShowLayout layout;

    ContentWebTouchListener(ContentShowLayout layout, ContentShowActivity act) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent evt) {
        ContentActivityGroup.menuBar.hideMenu();
        ContentShowActivity.getExpandButton(this.layout.activity).setVisibility(View.GONE);
        ContentShowActivity.getCollapseButton(this.layout.activity).setVisibility(View.VISIBLE);
        ContentShowActivity.getBackButton(this.layout.activity).setVisibility(View.VISIBLE);
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // startX is kept on the layout so that later move events can compare against it.
                this.layout.startX = evt.getX();
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                this.layout.moveX = evt.getX();
                // If the page is scrolled sideways, both views are made untouchable whatever the
                // direction.
                if (v.getScrollX() != 0) {
                    ContentActivityGroup.groupMainView.setTouchable(false);
                    this.layout.activity.mainview.setTouchable(false);
                    break;
                }
                // startX minus moveX below zero means a rightward move: 200 to 260 gives -60, so
                // both become touchable, while 200 to 150 gives 50, so neither does.
                if (this.layout.startX - this.layout.moveX < 0.0f) {
                    ContentActivityGroup.groupMainView.setTouchable(true);
                    this.layout.activity.mainview.setTouchable(true);
                } else {
                    ContentActivityGroup.groupMainView.setTouchable(false);
                    this.layout.activity.mainview.setTouchable(false);
                }
                break;
        }
        return false;
    }


}
