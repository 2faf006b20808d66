/*
 * Tracks horizontal drags on the content page to decide whether the main view may take touches,
 * keeping the start X and the latest X in the owning layout.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ContentShowActivity;

final class SwipeTouchListener implements View.OnTouchListener {
	private ContentShowLayout owner;

	SwipeTouchListener(ContentShowLayout layout, ContentShowActivity aty) {
		owner = layout;
	}

	/**
	 * Every event, not just DOWN, hides the menu. It also hides the toolbar and shows the two
	 * floating buttons.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.owner.activity.menuBar.hideMenu();
		ContentShowActivity.getExpandButton(this.owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getBackButton(this.owner.activity).setVisibility(View.VISIBLE);
		ContentShowActivity.getCollapseButton(this.owner.activity).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// startX is set only on DOWN, so each MOVE compares against the press that began the
			// gesture.
			this.owner.startX = event.getX();
			if (!v.hasFocus())
				v.requestFocus();
			break;
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			this.owner.moveX = event.getX();
			// A rightward drag while the view has no horizontal scroll lets the main view take
			// touches; for example, start 100 and move 140 gives -40, so it is enabled.
			if ((v.getScrollX() == 0)
					&& (this.owner.startX - this.owner.moveX < 0))
				this.owner.activity.mainview.setTouchable(true);
			else {
				this.owner.activity.mainview.setTouchable(false);
			}
			break;
		}
		return false;
	}
}
