/*
 * A plain ImageView subclass that adds no behaviour and offers only the layout-inflation
 * constructor.
 */
package cn.ralrotra.client1652434.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image of an image module.
 */
public class FrameImageView extends ImageView {
	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
