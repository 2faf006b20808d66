package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.R;

/** Shows an option row pressed while it is touched; the touch goes on to the click. */
final class OptionTouchListener implements View.OnTouchListener {
	OptionTouchListener(OptionListAdapter adapter, int position) {
	}

	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundResource(R.color.pressedColor);
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			view.setBackgroundColor(Color.TRANSPARENT);
		return false;
	}
}
