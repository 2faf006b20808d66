/*
 * Fills the main view with a LoginLayout that is given the activity. getHandler exposes a handler
 * bound to the thread that created the activity, so work can be posted back to it.
 */
package cn.ralrotra.client1652434;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginLayout;

/** Log in (LoginLayout); closes with RESULT_OK once logged in. */
public class LoginActivity extends BaseActivity {
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new LoginLayout(this, this), -1, -1);
	}

	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}
}
