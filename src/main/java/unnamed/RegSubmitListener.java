/*
 * When submit is clicked, reads and trims the four registration fields and starts RegTask on a new
 * thread, so the network request stays off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1652434.RegActivity;

final class RegSubmitListener
  implements View.OnClickListener
{
  final RegView owner;
  private EditText usernameField;
  private EditText passwordField;
  private EditText phoneField;
  private EditText emailField;

  RegSubmitListener(RegView view, RegActivity activity, EditText usernameField, EditText passwordField, EditText phoneField, EditText emailField)
  {
    this.owner = view;
    this.usernameField = usernameField;
    this.passwordField = passwordField;
    this.phoneField = phoneField;
    this.emailField = emailField;
  }

  public final void onClick(View view)
  {
    // Because of trimming, a name made only of spaces counts as empty and blocks submission; such
    // a click does nothing and shows no message.
    String userName = this.usernameField.getText().toString().trim();
    String password = this.passwordField.getText().toString().trim();
    String phone = this.phoneField.getText().toString().trim();
    String email = this.emailField.getText().toString().trim();
    // User name and password are required; phone and e-mail are optional
    if ((userName != null) && (password != null) && (!userName.equals("")) && (!password.equals("")))
      new Thread(new RegTask(this, userName, password, phone, email)).start();
  }
}
