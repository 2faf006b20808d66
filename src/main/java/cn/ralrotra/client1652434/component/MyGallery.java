package cn.ralrotra.client1652434.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Carousel gallery that the carousel threads step from outside the UI thread: the step is posted
 * to the UI thread, and the position it goes to is reported at once.
 */
@SuppressWarnings("deprecation")
public class MyGallery extends Gallery {
	private volatile int pendingPosition = -1;

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showNext() {
		step(1);
	}

	public void showPrevious() {
		step(-1);
	}

	private void step(int delta) {
		final int position = Math.max(0, Math.min(getCount() - 1, getSelectedItemPosition() + delta));
		pendingPosition = position;
		post(new Runnable() {
			public void run() {
				setSelection(position, true);
				pendingPosition = -1;
			}
		});
	}

	@Override
	public int getSelectedItemPosition() {
		int position = pendingPosition;
		return position >= 0 ? position : super.getSelectedItemPosition();
	}
}
