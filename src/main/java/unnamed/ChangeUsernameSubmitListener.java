/*
 * The submit button of the user name form. Each click starts a ChangeUsernameRequest on a new
 * thread; the request's result toasts reach the activity through this listener's owner field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1652434.ChangeUsernameActivity;

final class ChangeUsernameSubmitListener
  implements android.view.View.OnClickListener
{

	final EditText newNameText;
	final EditText passwordText;
	final ChangeUsernameView owner;

	ChangeUsernameSubmitListener(ChangeUsernameView changeusernameview, ChangeUsernameActivity changeusernameactivity, EditText passwordText, EditText newNameText)
	{
		owner = changeusernameview;
		this.passwordText = passwordText;
		this.newNameText = newNameText;
	}
	public void onClick(View view)
	{
		new Thread(new ChangeUsernameRequest(this)).start();
	}
}
