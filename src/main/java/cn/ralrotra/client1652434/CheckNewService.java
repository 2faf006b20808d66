/*
 * Schedules the periodic check for new content. onCreate sets a repeating wake-up alarm that
 * broadcasts to CheckAlarmReceiver, first one interval from now and then every interval; onDestroy
 * cancels the same PendingIntent. Binding returns a CheckNewBinder for this service.
 */
package cn.ralrotra.client1652434;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CheckNewBinder;

/**
 * Background check for new content: while it runs, CheckAlarmReceiver is woken every interval
 * (the "interval" setting, in minutes).
 */
public class CheckNewService extends Service {
	private PendingIntent alarm;

	@Override
	public void onCreate() {
		super.onCreate();
		// The setting is in minutes, default "30", which gives 1800000 ms; a value that is not a
		// number makes parseLong throw.
		long interval = Long.parseLong(getSharedPreferences("cn.ralrotra.client1652434_preferences", 0).getString("interval", "30")) * 60000;
		// Kept so onDestroy can cancel exactly this alarm.
		alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval,
				interval, alarm);
	}

	@Override
	public void onDestroy() {
		((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new CheckNewBinder(this);
	}
}
