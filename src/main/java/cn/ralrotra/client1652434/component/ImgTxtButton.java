/*
 * Stacks an icon over a centred label in a vertical layout and hands touch and focus changes to
 * its two listener objects.
 */
package cn.ralrotra.client1652434.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ImgTxtFocusListener;
import unnamed.ImgTxtTouchListener;

/**
 * Icon above a label (tagged "mText"); the label takes the pressed colour while touched or
 * focused.
 */
public class ImgTxtButton extends LinearLayout {
	public ImgTxtButton(Context context, Drawable icon, CharSequence text) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// Clickable and focusable, so the layout itself gets the touch and focus events those
		// listeners handle.
		setClickable(true);
		setFocusable(true);
		ImageView image = new ImageView(context);
		image.setImageDrawable(icon);
		addView(image);
		TextView label = new TextView(context);
		// The tag lets code holding only this layout find the label.
		label.setTag("mText");
		label.setText(text);
		label.setTextColor(getResources().getColor(2131230783));
		addView(label);
		setOnTouchListener(new ImgTxtTouchListener(this));
		setOnFocusChangeListener(new ImgTxtFocusListener(this));
	}
}
