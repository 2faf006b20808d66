/*
 * Click handler that ChangeUsernameView installs on the title bar's left button: a click finishes
 * the view's ChangeUsernameActivity, which closes the screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ChangeUsernameActivity;

final class ChangeUsernameBackListener
  implements android.view.View.OnClickListener
{

	private ChangeUsernameView view;

	ChangeUsernameBackListener(ChangeUsernameView changeusernameview, ChangeUsernameActivity changeusernameactivity)
	{
		view = changeusernameview;
	}
	
	public void onClick(View view)
	{
		this.view.activity.finish();
	}
}
