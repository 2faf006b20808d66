/*
 * Screen for changing the logged-in user's password: onCreate fills mainview with
 * ChangePasswordLayout, and getHandler gives a handler bound to the main thread for posting UI
 * updates.
 */
package cn.ralrotra.client1652434;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordLayout;

/** Change the logged-in user's password (ChangePasswordLayout). */
public class ChangePasswordActivity extends BaseActivity {
	/**
	 * Created with the activity, so it posts to the main thread.
	 */
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new ChangePasswordLayout(this, this), -1, -1);
	}

	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}
}
