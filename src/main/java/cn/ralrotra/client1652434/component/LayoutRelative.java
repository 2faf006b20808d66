package cn.ralrotra.client1652434.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.SwipeGestureListener;

/**
 * The screens' content container: while touchable, a rightward swipe over it goes back. The pages'
 * touch listeners make it touchable when a drag to the right starts at the page's left edge.
 */
public class LayoutRelative extends RelativeLayout {
	public boolean touchEnabled;
	public boolean swipeEnabled = true;
	private boolean touchDown;
	private final SwipeGestureListener gestureListener = new SwipeGestureListener(this);
	private final GestureDetector detector;

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, gestureListener);
	}

	public static void setTouchDown(LayoutRelative layout, boolean down) {
		layout.touchDown = down;
	}

	public static boolean isTouchDown(LayoutRelative layout) {
		return layout.touchDown;
	}

	public static SwipeGestureListener getGestureListener(LayoutRelative layout) {
		return layout.gestureListener;
	}

	public void setTouchable(boolean touchable) {
		touchEnabled = touchable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// a swipe to the right, seen by the gesture listener, goes back
		if (detector.onTouchEvent(ev) && touchDown && getContext() instanceof Activity) {
			touchDown = false;
			((Activity) getContext()).onBackPressed();
			return true;
		}
		if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
			touchDown = false;
		return false;
	}
}
