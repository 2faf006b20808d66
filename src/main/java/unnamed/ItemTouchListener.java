package unnamed;

import android.view.MotionEvent;
import android.view.View;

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
			view.setBackgroundColor(view.getResources().getColor(2131230754));
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE)
			view.setBackgroundColor(view.getResources().getColor(this.position % 2 == 1 ? 2131230752 : 2131230753));
		return false;
	}
}
