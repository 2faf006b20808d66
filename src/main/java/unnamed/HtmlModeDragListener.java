package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.HtmlModeActivity;
import cn.ralrotra.client1652434.R;

/**
 * Drags a view vertically together with the activity's companion view. A touch that ends close to
 * where it began is treated as a back tap.
 */
public final class HtmlModeDragListener implements android.view.View.OnTouchListener
{

    final HtmlModeActivity activity;

    public HtmlModeDragListener(HtmlModeActivity htmlmodeactivity)
    {
        activity = htmlmodeactivity;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        switch (motionevent.getAction())
        {
        // The start Y and the last Y both take the raw screen position.
        // Raw Y does not move with the view, so later deltas stay correct.
        case MotionEvent.ACTION_DOWN:
            HtmlModeActivity.setLastY(activity, (int)motionevent.getRawY());
            HtmlModeActivity.setDownY(activity, HtmlModeActivity.getLastY(activity));
            HtmlModeActivity.setDragging(activity, true);
            break;

        // A move is applied only after a down has set the dragging flag.
        case MotionEvent.ACTION_MOVE:
            if(HtmlModeActivity.isDragging(activity))
            {
                int rawY = (int)motionevent.getRawY();
                int deltaY = rawY - HtmlModeActivity.getLastY(activity);
                int left = view.getLeft();
                int companionLeft = HtmlModeActivity.getCompanionView(activity).getLeft();
                int top = view.getTop() + deltaY;
                int right = view.getRight();
                int companionRight = HtmlModeActivity.getCompanionView(activity).getRight();
                int bottom = deltaY + view.getBottom();
                // Clamp to 0 and to getMaxBottom while keeping the height. For example, a top of
                // -7 with height 80 becomes 0..80.
                if(top < 0)
                {
                    top = 0;
                    bottom = view.getHeight() + 0;
                }
                if(bottom > HtmlModeActivity.getMaxBottom(activity))
                {
                    bottom = HtmlModeActivity.getMaxBottom(activity);
                    top = bottom - view.getHeight();
                }
                view.layout(left, top, right, bottom);
                // The companion view keeps its own left and right edges but takes the same
                // vertical span, so the two move as one.
                HtmlModeActivity.getCompanionView(activity).layout(companionLeft, top, companionRight, bottom);
                // Saving this move's Y makes each delta relative to the previous move, not to the
                // down.
                HtmlModeActivity.setLastY(activity, rawY);
                break;
            }
            break;

        // An up always ends dragging, whatever the distance travelled.
        case MotionEvent.ACTION_UP:
            HtmlModeActivity.setDragging(activity, false);
            int downY = HtmlModeActivity.getDownY(activity);
            int upY = (int)motionevent.getRawY();
            // a tap that barely moved goes back in the page history or asks before leaving
            if(Math.abs(downY - upY) < 5)
            {
                if (activity.webView.canGoBack())
                {
                    activity.webView.goBack();
                    return true;
                }
                (new AlertDialog.Builder(activity)).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt).setMessage(R.string.exitquestion).setPositiveButton(R.string.str_confirm, new HtmlExitDialogListener(activity)).setNegativeButton(R.string.str_cancel, new HtmlDialogCancelListener(activity)).show();
                return false;
            }
            break;

        default:
            return false;
        }
        return false;
    }
}
