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

	ChangeUsernameSubmitListener(ChangeUsernameView changeusernameview, ChangeUsernameActivity changeusernameactivity, EditText edittext, EditText edittext1)
	{
		owner = changeusernameview;
		passwordText = edittext;
		newNameText = edittext1;
	}
	public void onClick(View view)
	{
		new Thread(new ChangeUsernameRequest(this)).start();
	}
}
