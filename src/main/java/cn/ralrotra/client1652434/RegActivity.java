package cn.ralrotra.client1652434;

import android.os.Bundle;

import unnamed.RegView;

/** Register (RegView); closes with RESULT_OK once registered and logged in. */
public class RegActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new RegView(this, this), -1, -1);
	}
}
