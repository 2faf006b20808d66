/*
 * Colors the caption of an image-and-text button with the pressed color while it has focus, and
 * with the normal entry color once focus leaves; the button argument is not kept.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1652434.component.ImgTxtButton;
import cn.ralrotra.client1652434.R;

public final class ImgTxtFocusListenerAlt implements View.OnFocusChangeListener {
	public ImgTxtFocusListenerAlt(ImgTxtButton button) {
	}

	public final void onFocusChange(View paramView, boolean paramBoolean) {
		if (paramBoolean) {
			// Precondition: the view or a descendant must be a TextView tagged "mText".
			TextView localTextView2 = (TextView) paramView
					.findViewWithTag("mText");
			int k = paramView.getResources().getColor(
					R.color.entry_text_pressed);
			localTextView2.setTextColor(k);
		} else {
			TextView localTextView1 = (TextView) paramView
					.findViewWithTag("mText");
			int i = paramView.getResources().getColor(
					R.color.entry_text);
			localTextView1.setTextColor(i);
		}
	}
}
