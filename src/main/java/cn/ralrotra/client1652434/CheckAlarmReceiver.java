package cn.ralrotra.client1652434;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CheckNewTask;

/**
 * Woken by CheckNewService's alarm: asks the server for new content (CheckNewTask), which notifies.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	/** New items notified since the lists were last shown. */
	public static int notifyCount;
	public NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		new CheckNewTask(this, context).start();
	}
}
