package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.R;

/**
 * Press colour of a file list row while it is touched; the row's own colour back after.
 */
final class FileItemTouchListener implements View.OnTouchListener {
	private final int position;

	FileItemTouchListener(FileListAdapter adapter, int position) {
		this.position = position;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(R.color.pressedColor));
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE)
			view.setBackgroundColor(view.getResources().getColor(this.position % 2 == 1 ? R.color.LightCyan : R.color.AliceBlue));
		return false;
	}
}
