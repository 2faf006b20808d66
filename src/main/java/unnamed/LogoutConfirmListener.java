/*
 * Confirms logout by blanking the in-memory login string and the stored login, user name and
 * password in the login preferences. It then clears TSID and haveSend in the default preferences
 * and finishes the user-info activity with result code 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener
  implements DialogInterface.OnClickListener
{
  private UserInfoLogoutListener owner;

  LogoutConfirmListener(UserInfoLogoutListener listener)
  {
    this.owner = listener;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    ServerConfig.loginString = "";
    SharedPreferences.Editor editor = this.owner.owner.activity.getSharedPreferences("login", 0).edit();
    editor.putString("loginstr", "");
    editor.putString("username", "");
    editor.putString("password", "");
    // commit writes synchronously, so the cleared values are on disk before the activity finishes.
    editor.commit();
    this.owner.owner.activity.setResult(1);
    SharedPreferences sharedPreferences = this.owner.owner.activity.getBaseContext().getSharedPreferences("cn.ralrotra.client1652434_preferences", 0);
    PreferenceWriter preferenceWriter = new PreferenceWriter(sharedPreferences);
    preferenceWriter.putString("TSID", "");
    preferenceWriter.putBoolean("haveSend", false);
    this.owner.owner.activity.finish();
  }
}
