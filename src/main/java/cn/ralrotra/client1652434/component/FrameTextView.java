package cn.ralrotra.client1652434.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorSchema;
import unnamed.ModuleStyle;

/**
 * Text in a frame: the module style's background and border from the colour scheme.
 */
public class FrameTextView extends TextView {
	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** variant 1 is the highlighted text (bold), 2 the normal one. */
	public void applyStyle(ModuleStyle style, int variant, ColorSchema schema) {
		GradientDrawable frame = new GradientDrawable();
		frame.setColor(style.backgroundStyle >= 1 && style.backgroundStyle <= 7 ? schema.backgroundColors[style.backgroundStyle - 1]
				: Color.TRANSPARENT);
		if (style.borderStyle != 0)
			frame.setStroke(1, style.borderStyle == 1 ? schema.borderColor : schema.borderColor2);
		setBackground(frame);
		getPaint().setFakeBoldText(variant == 1);
	}
}
