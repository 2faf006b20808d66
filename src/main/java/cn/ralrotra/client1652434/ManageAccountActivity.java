/*
 * Fills the main view with a ManageAccountLayout at full size (-1 is MATCH_PARENT). The listView
 * field is not assigned here.
 */
package cn.ralrotra.client1652434;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

/** The list of account screens (ManageAccountLayout). */
public class ManageAccountActivity extends BaseActivity {
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new ManageAccountLayout(this, this), -1, -1);
	}
}
