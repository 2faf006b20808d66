/*
 * Background job that sends the password and new username to the passport service and posts the
 * server's message to the activity's handler. On success it stores the new login string and
 * username and closes the screen; any exception is posted as a ChangeUsernameFailure.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client1652434.ChangeUsernameActivity;

import java.net.URLEncoder;

 final class ChangeUsernameRequest
  implements Runnable
{
	final ChangeUsernameSubmitListener listener;

	ChangeUsernameRequest(ChangeUsernameSubmitListener submitclicklistener) {
		listener = submitclicklistener;
}


	public void run() {

		try {
			String PassWord = listener.passwordText.getText().toString();
			String NewUserName = listener.newNameText.getText().toString();
			ChangeUsernameActivity ca = listener.owner.activity;
			// Both values are URL-encoded so that characters such as spaces or ampersands stay
			// inside their query parameter.
			String url = ServerConfig.getBaseUrl(ca, "") + "/passport/UserNameEdit."
					+ ServerConfig.dynaPageExtension + "?PassWord=" + URLEncoder.encode(PassWord) + "&NewUserName=" + URLEncoder.encode(NewUserName) + ServerConfig.getCommonParams(ca);
			String result = HttpClient.request(ca, url, 0, false, true);
			
			PassportResult rg = new PassportResult(result);
			String ms = rg.status.message;
			// The message is posted before success is checked, so it is shown whether or not the
			// change worked.
			ChangeUsernameActivity.getHandler(listener.owner.activity).post(new ChangeUsernameMessage(this, ms));
			if (rg.status.success){
				// The login string goes into ServerConfig for later requests and into the "login"
				// preferences so it persists; commit writes before the activity finishes.
				ServerConfig.loginString = rg.loginString;
				//保存登陆字符串
				SharedPreferences settings = listener.owner.activity.getSharedPreferences("login", 0);
				SharedPreferences.Editor PE = settings.edit();
				PE.putString("loginstr", rg.loginString);
				PE.putString("username", NewUserName);
				PE.commit();
				listener.owner.activity.finish();
			}

		} catch (Exception e) {
			ChangeUsernameActivity.getHandler(listener.owner.activity).post(new ChangeUsernameFailure(this, e));
		}
	}
	}
