package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.R;

/**
 * Press feedback of a ZID row: the pressed colour while touched, then the row's own colour again.
 */
final class ItemTouchListener implements View.OnTouchListener {
	private final int position;

	ItemTouchListener(ListItemAdapter adapter, int position) {
		this.position = position;
	}

	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(R.color.grid_item_pressed));
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE)
			view.setBackgroundColor(view.getResources().getColor(this.position % 2 == 1 ? R.color.grid_item_normal : R.color.AliceBlue));
		return false;
	}
}
