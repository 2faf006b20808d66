/*
 * Lays out a clickable, focusable cell with the icon centred above its label. The cell itself is
 * handed to both a focus listener and a touch listener, so the colour changes for focus and touch
 * happen in those listeners. The colour set here is only the starting background.
 */
package cn.ralrotra.client1652434.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.GridItemFocusListener;
import unnamed.GridItemTouchListener;

/**
 * Grid cell of an icon and a label; its background takes the pressed colour while touched or
 * focused.
 */
public class MyGridImageTextItem extends LinearLayout {
	public MyGridImageTextItem(Context context, Drawable icon, CharSequence text) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setClickable(true);
		setFocusable(true);
		setBackgroundColor(getResources().getColor(2131230752));
		ImageView image = new ImageView(context);
		image.setImageDrawable(icon);
		addView(image);
		TextView label = new TextView(context);
		label.setText(text);
		addView(label);
		setOnFocusChangeListener(new GridItemFocusListener(this));
		setOnTouchListener(new GridItemTouchListener(this));
	}
}
