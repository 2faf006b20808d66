/*
 * Screen for changing the logged-in user's name: onCreate fills mainview with ChangeUsernameView,
 * and getHandler gives a handler bound to the main thread for posting UI updates.
 */
package cn.ralrotra.client1652434;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangeUsernameView;

/** Change the logged-in user's name (ChangeUsernameView). */
public class ChangeUsernameActivity extends BaseActivity {
	/**
	 * Created with the activity, so it posts to the main thread.
	 */
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new ChangeUsernameView(this, this), -1, -1);
	}

	public static Handler getHandler(ChangeUsernameActivity activity) {
		return activity.handler;
	}
}
