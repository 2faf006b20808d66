/*
 * Drags a button up and down with the finger and moves the activity's toggle button with it.
 * ACTION_DOWN stores the raw Y and sets the activity's dragging flag. Each ACTION_MOVE shifts both
 * views by the change since the last stored Y. ACTION_UP clears the flag. All of this state lives
 * on the activity and is reached through its static accessors.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

final class DragButtonTouchListener implements View.OnTouchListener
{
    private WebActivityLayout layout;

   DragButtonTouchListener(WebActivityLayout layout,WebActivity activity){
       this.layout=layout;
       }
    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
               WebActivity.setLastTouchY(this.layout.activity, (int)event.getRawY());
                WebActivity.setDragging(this.layout.activity, true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!WebActivity.isDragging(this.layout.activity))
                    break;
                // Raw Y is measured on the screen, so the delta does not change as the view moves
                // under the finger. Storing Y after every move keeps each delta incremental.
                int deltaY = (int) event.getRawY()
                        - WebActivity.getLastTouchY(this.layout.activity);
                int left = view.getLeft();
                int toggleLeft = WebActivity.getToggleButton(this.layout.activity).getLeft();
                int top = deltaY + view.getTop();
                int right = view.getRight();
                int toggleRight = WebActivity.getToggleButton(this.layout.activity).getRight();
                int bottom = deltaY + view.getBottom();
                // Clamped at the top: a top of 10 with a delta of -30 gives -20, so top becomes 0
                // and bottom becomes the view's height.
                if (top < 0)
                {
                    top = 0;
                    bottom = top + view.getHeight();
                }
                // keep the dragged buttons inside the allowed area
                if (bottom > WebActivity.getMaxBottom(this.layout.activity))
                {
                    bottom = WebActivity.getMaxBottom(this.layout.activity);
                    top = bottom - view.getHeight();
                }
                view.layout(left, top, right, bottom);
                // The toggle keeps its own left and right but takes the dragged view's top and
                // bottom, so the two stay level.
                WebActivity.getToggleButton(this.layout.activity).layout(toggleLeft, top, toggleRight, bottom);
                WebActivity.setLastTouchY(this.layout.activity, (int)event.getRawY());
                break;

            case MotionEvent.ACTION_UP:
                WebActivity.setDragging(this.layout.activity, false);
        }
        // Returning false lets the view go on handling the touch itself, for example as a click.
        return false;
    }
}
