package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1652434.component.ImgTxtButton;

public final class ImgTxtTouchListener implements View.OnTouchListener {
	public ImgTxtTouchListener(ImgTxtButton ImgTxtButton) {
	}

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		// 0 is ACTION_DOWN and 1 is ACTION_UP. Other actions, including cancel, leave the color as
		// it is.
		if (paramMotionEvent.getAction() == 0) {
			TextView localTextView2 = (TextView) paramView
					.findViewWithTag("mText");
			int j = paramView.getResources().getColor(2131230784);
			localTextView2.setTextColor(j);
		} else if (paramMotionEvent.getAction() == 1) {
			TextView localTextView1 = (TextView) paramView
					.findViewWithTag("mText");
			int i = paramView.getResources().getColor(2131230783);
			localTextView1.setTextColor(i);
		}
		// Returning false lets the touch still reach click handling.
		return false;
	}
}
