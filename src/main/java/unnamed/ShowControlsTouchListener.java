/*
 * On any touch of its view, it brings back the toolbar and title bar and hides the collapsed view,
 * if the page is collapsible and that view is showing. Press and release also give the view focus
 * when it lacks it. Every event falls through to return false, so the view still handles the touch
 * itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.HtmlModeActivity;

public final class ShowControlsTouchListener implements View.OnTouchListener {
    private HtmlModeActivity activity;

    public ShowControlsTouchListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if(this.activity.pageConfig.collapsible && HtmlModeActivity.getCollapsedView(this.activity).getVisibility() == View.VISIBLE) {
            HtmlModeActivity.getCollapsedView(this.activity).setVisibility(View.GONE);
            HtmlModeActivity.getToolbar(this.activity).setVisibility(View.VISIBLE);
            HtmlModeActivity.getTitleBar(this.activity).setVisibility(View.VISIBLE);
        }

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if(!view.hasFocus()) {
                    view.requestFocus();
                }
            default:
                return false;
        }
    }
}
