package cn.ralrotra.client1652434;

import android.os.Bundle;

import unnamed.UserInfoView;

/** The stored user with a log-in or log-out entry (UserInfoView). */
public class UserInfoActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new UserInfoView(this, this), -1, -1);
	}
}
