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
        if(this.activity.pageConfig.collapsible && HtmlModeActivity.getCollapsedView(this.activity).getVisibility() == 0) {
            HtmlModeActivity.getCollapsedView(this.activity).setVisibility(8);
            HtmlModeActivity.getToolbar(this.activity).setVisibility(0);
            HtmlModeActivity.getTitleBar(this.activity).setVisibility(0);
        }

        switch(event.getAction()) {
            case 0:
            case 1:
                if(!view.hasFocus()) {
                    view.requestFocus();
                }
            default:
                return false;
        }
    }
}
