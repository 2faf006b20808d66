/*
 * Touch listener for the web view in inner mode. Every touch hides the menu bar (the group's in
 * inner mode, the activity's otherwise), hides the toolbar and shows the toggle and drag buttons.
 * A horizontal move then decides whether the enclosing main views may take the touch. It always
 * returns false, so the web view still gets every event for scrolling and clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.WebActivity;

final class WebTouchListener implements View.OnTouchListener
{
    private WebActivityLayout layout;

    WebTouchListener(WebActivityLayout layout,WebActivity activity){
        this.layout=layout;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        if (layout.activity.innerMode)
            ContentActivityGroup.menuBar.hideMenu();

         else {
            layout.activity.menuBar.hideMenu();
        }
        WebActivity.getToolbar(layout.activity).setVisibility(View.GONE);
        WebActivity.getToggleButton(layout.activity).setVisibility(View.VISIBLE);
        WebActivity.getDragButton(layout.activity).setVisibility(View.VISIBLE);

        // startX is recorded on press and moveX on each move; release only makes sure the view has
        // focus.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                this.layout.startX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!view.hasFocus())
                    view.requestFocus();
                if (!view.hasFocus())
                    view.requestFocus();
                break;
            case MotionEvent.ACTION_MOVE:
                this.layout.moveX = event.getX();
                // Touch passes to the outer views only when the page is scrolled fully left and
                // the finger moved right. For example, startX 100 and moveX 160 give 100 - 160 =
                // -60 < 0, so setTouchable(true); any leftward move, or a page scrolled away from
                // the left edge, gives false.
                if ((view.getScrollX() == 0)
                        && (this.layout.startX - this.layout.moveX < 0.0F))
                {
                    ContentActivityGroup.groupMainView.setTouchable(true);
                    this.layout.activity.mainview.setTouchable(true);
                } else {
                    ContentActivityGroup.groupMainView
                            .setTouchable(false);
                    this.layout.activity.mainview.setTouchable(false);
                }
                break;
        }

        return false;
    }
}
