/*
 * Turns an image-and-text button's caption to the pressed color on touch-down and back to the
 * entry color on touch-up; the constructor's button argument is not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1652434.component.ImgTxtButton;
import cn.ralrotra.client1652434.R;

public final class ImgTxtTouchListener implements View.OnTouchListener {
	public ImgTxtTouchListener(ImgTxtButton button) {
	}

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		// Other actions, including cancel, leave the color as it is.
		if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			// Precondition: a TextView tagged "mText" must sit in the touched view.
			TextView localTextView2 = (TextView) paramView
					.findViewWithTag("mText");
			int j = paramView.getResources().getColor(R.color.entry_text_pressed);
			localTextView2.setTextColor(j);
		} else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {
			TextView localTextView1 = (TextView) paramView
					.findViewWithTag("mText");
			int i = paramView.getResources().getColor(R.color.entry_text);
			localTextView1.setTextColor(i);
		}
		// Returning false leaves the touch unconsumed, so the view's own click handling still
		// runs.
		return false;
	}
}
