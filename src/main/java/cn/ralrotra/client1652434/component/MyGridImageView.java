package cn.ralrotra.client1652434.component;

import android.content.Context;
import android.widget.ImageView;

import cn.ralrotra.client1652434.R;

/**
 * Image cell of a grid; framed, the cell's colour shows around the image, where the grid's
 * selection colour shows too.
 */
public class MyGridImageView extends ImageView {
	public MyGridImageView(Context context, boolean framed) {
		super(context);
		if (framed) {
			setPadding(4, 4, 4, 4);
			setBackgroundColor(getResources().getColor(R.color.grid_item_normal));
		}
	}
}
