/*
 * Drags the collapse button vertically and moves the back button along with it, giving both the
 * same top and bottom while each keeps its own left and right. The last Y and the dragging flag
 * are stored on the activity and shared with the top-button drag listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentBottomDragTouchListener implements View.OnTouchListener {
    private ContentShowLayout layout;

    ContentBottomDragTouchListener(ContentShowLayout layout, ContentShowActivity act) {
        this.layout = layout;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent evt) {
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ContentShowActivity.setLastY(this.layout.activity, (int) evt.getRawY());
                ContentShowActivity.setDragging(this.layout.activity, true);
                break;
            case MotionEvent.ACTION_UP:
                ContentShowActivity.setDragging(this.layout.activity, false);
                break;
            case MotionEvent.ACTION_MOVE:
                if (ContentShowActivity.isDragging(this.layout.activity)) {
                    // lastY holds the movement since the previous event, because the stored Y is
                    // refreshed after every move.
                    int lastY = (int) evt.getRawY() - ContentShowActivity.getLastY(this.layout.activity);
                    int l1 = ContentShowActivity.getBackButton(this.layout.activity).getLeft();
                    int l2 = v.getLeft();
                    int t1 = v.getTop() + lastY;
                    int r1 = ContentShowActivity.getBackButton(this.layout.activity).getRight();
                    int r2 = v.getRight();
                    int b2 = v.getBottom() + lastY;
                    // Clamps at the top: top 100, bottom 160 and a move of -120 give top -20, so
                    // top becomes 0 and bottom 60.
                    if (t1 < 0) {
                        b2 = v.getHeight();
                        t1 = 0;
                    }
                    // Clamps at getMaxBottom: with a maximum of 800 and height 60, a move that
                    // takes bottom to 850 gives bottom 800 and top 740.
                    if (b2 > ContentShowActivity.getMaxBottom(this.layout.activity)) {
                        b2 = ContentShowActivity.getMaxBottom(this.layout.activity);
                        t1 = b2 - v.getHeight();
                    }
                    v.layout(l2, t1, r2, b2);
                    ContentShowActivity.getBackButton(this.layout.activity).layout(l1, t1, r1, b2);
                    ContentShowActivity.setLastY(this.layout.activity, (int) evt.getRawY());
                }
        }
        // False leaves the event to the button, so its click listener still fires.
        return false;
    }

}
