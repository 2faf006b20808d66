package cn.ralrotra.client1652434;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ActionHelper;
import unnamed.ActionItem;

/**
 * Opened by the new-content notification: runs the new content's action (extras ZhuiType, ZhuiID).
 */
public class AlarmAlert extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionItem item = new ActionItem();
		item.type = getIntent().getIntExtra("ZhuiType", 0);
		item.contentId = getIntent().getIntExtra("ZhuiID", 0);
		item.name = getIntent().getStringExtra("NewContent");
		ActionHelper.performAction(this, item);
		finish();
	}
}
