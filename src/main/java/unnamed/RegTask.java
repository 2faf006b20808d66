/*
 * Sends a registration request built from the trimmed form values. On a successful passport result
 * it stores the returned login string and user name, then finishes the registration activity with
 * RESULT_OK. Any exception, including a network failure, is only printed. A failed status leaves
 * the activity open and reports nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import cn.ralrotra.client1652434.RegActivity;

import java.net.URLEncoder;

final class RegTask
  implements Runnable
{
  private RegSubmitListener owner;
  private String userName;
  private String password;
  private String phone;
  private String email;

  RegTask(RegSubmitListener listener, String userName, String password, String phone, String email)
  {
    this.owner = listener;
    this.userName = userName;
    this.password = password;
    this.phone = phone;
    this.email = email;
  }

  public final void run()
  {
    try
    {
      RegActivity regActivity = this.owner.owner.activity;
      String name = this.userName;
      String pass = this.password;
      String phoneNumber = this.phone;
      String mail = this.email;

      String serverUrl = ServerConfig.getBaseUrl(regActivity, "");
      // Name and password are URL-encoded into the path; dynaPageExtension supplies the page suffix.
      String path = String.format("/passport/UserReg.%s?UserName=%s&PassWord=%s", ServerConfig.dynaPageExtension,
          URLEncoder.encode(name), URLEncoder.encode(pass));
      // Common parameters follow the path, so the optional fields are appended after them with &;
      // for example, phone 123 adds &UserPhone=123.
      String url = serverUrl + path + ServerConfig.getCommonParams(regActivity);
      if ((phoneNumber != null) && (!phoneNumber.equals("")))
        url = url + "&UserPhone=" + URLEncoder.encode(phoneNumber);
      if ((mail != null) && (!mail.equals("")))
        url = url + "&UserEmail=" + URLEncoder.encode(mail);
      PassportResult result = new PassportResult(HttpClient.fetch(regActivity, url, 0, false, true));
      if (result.status.success)
      {
        ServerConfig.loginString = result.loginString;
        SharedPreferences.Editor editor = this.owner.owner.activity.getSharedPreferences("login", 0).edit();
        editor.putString("loginstr", result.loginString);
        editor.putString("username", this.userName);
        // The password is stored as an empty string, so the user info screen shows the
        // password-not-kept text.
        editor.putString("password", "");
        editor.commit();
        // RESULT_OK is set before finish so the caller receives it.
        this.owner.owner.activity.setResult(Activity.RESULT_OK);
        this.owner.owner.activity.finish();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
