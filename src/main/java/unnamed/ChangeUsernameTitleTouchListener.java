/*
 * Touching the view this listens on hides the activity's menu bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ChangeUsernameActivity;

final class ChangeUsernameTitleTouchListener
  implements android.view.View.OnTouchListener
{

	private ChangeUsernameView view;

	ChangeUsernameTitleTouchListener(ChangeUsernameView changeusernameview, ChangeUsernameActivity changeusernameactivity)
	{
		view = changeusernameview;
	}
	public boolean onTouch(View view, MotionEvent event)
	{
		this.view.activity.menuBar.hideMenu();
		// False leaves the touch unconsumed, so the view still handles it.
		return false;
	}
}
