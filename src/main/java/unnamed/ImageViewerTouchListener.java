/*
 * Hides the image viewer's menu bar on every touch event and returns false, so the touched view
 * still receives and handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ImageViewerActivity;

public final class ImageViewerTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;
	public ImageViewerTouchListener(ImageViewerActivity paramImageViewerActivity) {
		this.activity = paramImageViewerActivity;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		this.activity.imageMenuBar.hideMenu();
		return false;
	}
}
