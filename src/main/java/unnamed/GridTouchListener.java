/*
 * Touching the grid in standalone mode hides the activity's menu bar; returning false lets the
 * grid still scroll and deliver item clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CListGridActivity;

final class GridTouchListener
	implements View.OnTouchListener
{
	private GridLayout layout;

	GridTouchListener(GridLayout paramGridLayout, CListGridActivity paramCListGridActivity)
	{
		this.layout = paramGridLayout;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		this.layout.activity.menuBar.hideMenu();
		return false;
	}
}
