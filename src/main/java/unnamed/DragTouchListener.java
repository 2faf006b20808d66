/*
 * Lets the user drag a view, and the activity's toolbar with it, up and down, and turns a
 * near-motionless tap into a collapse. Its state lives in HtmlModeActivity behind static
 * accessors: lastY, downY and a dragging flag. All of these are raw screen coordinates, which do
 * not shift as the view moves.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.HtmlModeActivity;

public final class DragTouchListener implements View.OnTouchListener {
    private HtmlModeActivity activity;

    public DragTouchListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                HtmlModeActivity.setLastY(this.activity, (int)event.getRawY());
                HtmlModeActivity.setDownY(this.activity, HtmlModeActivity.getLastY(this.activity));
                HtmlModeActivity.setDragging(this.activity, true);
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a release within 5 pixels of the press; it shows the collapsed view and
                // hides the toolbar and title bar, the reverse of ShowControlsTouchListener.
                HtmlModeActivity.setDragging(this.activity, false);
                // A tap without real movement brings back the collapsed view
                if(Math.abs(HtmlModeActivity.getDownY(this.activity) - (int)event.getRawY()) < 5 && HtmlModeActivity.getCollapsedView(this.activity).getVisibility() != View.VISIBLE) {
                    HtmlModeActivity.getCollapsedView(this.activity).setVisibility(View.VISIBLE);
                    HtmlModeActivity.getToolbar(this.activity).setVisibility(View.GONE);
                    HtmlModeActivity.getTitleBar(this.activity).setVisibility(View.GONE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(HtmlModeActivity.isDragging(this.activity)) {
                    // Both views keep their horizontal bounds and shift by the same offset; lastY
                    // is updated on each move so offsets never add up twice.
                    int offset = (int)event.getRawY() - HtmlModeActivity.getLastY(this.activity);
                    int toolbarLeft = HtmlModeActivity.getToolbar(this.activity).getLeft();
                    int left = view.getLeft();
                    int top = view.getTop() + offset;
                    int toolbarRight = HtmlModeActivity.getToolbar(this.activity).getRight();
                    int right = view.getRight();
                    int bottom = offset + view.getBottom();
                    // The view is held between 0 and the max bottom: with top 100, bottom 160 and
                    // offset -120, top becomes 0 and bottom 60.
                    if(top < 0) {
                        top = 0;
                        bottom = view.getHeight();
                    }

                    if(bottom > HtmlModeActivity.getMaxBottom(this.activity)) {
                        bottom = HtmlModeActivity.getMaxBottom(this.activity);
                        top = bottom - view.getHeight();
                    }

                    view.layout(left, top, right, bottom);
                    HtmlModeActivity.getToolbar(this.activity).layout(toolbarLeft, top, toolbarRight, bottom);
                    HtmlModeActivity.setLastY(this.activity, (int)event.getRawY());
                }
                break;
            default:
                break;
        }
        // Returning false leaves every event unconsumed.
        return false;
    }
}
