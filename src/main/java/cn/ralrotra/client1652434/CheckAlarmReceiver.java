package cn.ralrotra.client1652434;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The alarm of the check for new content (area G runs the check); notifyCount counts the new
 * content not yet seen, and the content grids set it back to 0.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	public static int notifyCount;

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
