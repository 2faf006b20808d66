/*
 * Drags the back button vertically and moves the collapse button with it to the same top and
 * bottom, each keeping its own left and right. It shares the last Y and the dragging flag on the
 * activity with the bottom-button drag listener, so a drag started on one button is tracked
 * through the same fields.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentTopDragTouchListener implements View.OnTouchListener {
    private ContentShowLayout layout;

    ContentTopDragTouchListener(ContentShowLayout layout, ContentShowActivity act) {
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
                    // lastY is the change in raw screen Y since the last event, not a position.
                    int lastY = (int) evt.getRawY() - ContentShowActivity.getLastY(this.layout.activity);
                    int l = v.getLeft();
                    int l1 = ContentShowActivity.getCollapseButton(this.layout.activity).getLeft();
                    int t = v.getTop() + lastY;
                    int r = v.getRight();
                    int r1 = ContentShowActivity.getCollapseButton(this.layout.activity).getRight();
                    int b = v.getBottom() + lastY;
                    // Clamps at the top: height 80, top 30 and a move of -50 give top -20, so top
                    // becomes 0 and bottom 80.
                    if (t < 0) {
                        b = v.getHeight();
                        t = 0;
                    }
                    // Clamps at getMaxBottom: with a maximum of 1000 and height 80, bottom 1030
                    // becomes 1000 and top 920.
                    if (b > ContentShowActivity.getMaxBottom(this.layout.activity)) {
                        b = ContentShowActivity.getMaxBottom(this.layout.activity);
                        t = b - v.getHeight();
                    }
                    v.layout(l, t, r, b);
                    ContentShowActivity.getCollapseButton(this.layout.activity).layout(l1, t, r1, b);
                    ContentShowActivity.setLastY(this.layout.activity, (int) evt.getRawY());
                }
                break;
        }
        // Returning false lets the button's click listener still fire.
        return false;
    }
}
