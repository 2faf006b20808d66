package cn.ralrotra.client1652434;

import android.app.ActivityGroup;
import android.os.Bundle;

import cn.ralrotra.client1652434.component.MenuBar;

/**
 * Base of the screens that hold other screens; the held screens use its menu bar.
 */
@SuppressWarnings("deprecation")
public class BaseActivityGroup extends ActivityGroup {
	public static MenuBar menuBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
	}
}
