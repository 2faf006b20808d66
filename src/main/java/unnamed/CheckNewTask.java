/*
 * Background thread that asks the content service for items newer than the stored lastID and
 * raises a status-bar notification when any arrive. It reads its settings from the app's default
 * preferences and skips the check outside the configured hour window. It then sends the NewCheck
 * request, saves the returned lastID and packs the result into the intent that opens AlarmAlert.
 * Every exception, including a non-numeric hour setting, is caught and only logged.
 */
package unnamed;

import java.util.Calendar;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.ralrotra.client1652434.AlarmAlert;
import cn.ralrotra.client1652434.CheckAlarmReceiver;
import cn.ralrotra.client1652434.R;

/**
 * 检查新内容的Task
 */
public final class CheckNewTask extends Thread {
	private Context context;
	private CheckAlarmReceiver receiver;

	/**
	 * 
	 * @param checkalarmreceiver
	 *            CheckAlarmReceiver
	 * @param pcontext
	 *            Context
	 */
	public CheckNewTask(CheckAlarmReceiver checkalarmreceiver, Context pcontext) {
		super();
		receiver = checkalarmreceiver;
		context = pcontext;
	}

	/**
	 * CheckNewTask的运行方法，建立http连接并取得返回结果
	 */
	public final void run() {
		try {
			ImageUrlBuilder.log("CheckNewService", "Checking new content...");
			int newCount = 0;
			NewContentInfo value = new NewContentInfo();
			NewCheckResult rg;
			// 初始化LastestID,默认0
			SharedPreferences SP = context.getSharedPreferences(
					"cn.ralrotra.client1652434_preferences", Context.MODE_PRIVATE);
			String vibrateString = SP
					.getBoolean("vibrate", false) ? "true" : "false";
			// Defaults to "0" when no check has stored an ID yet.
			String LastID = SP.getString("lastID", "0");
			// Checks only from the start hour up to the end hour (at every hour where neither is
			// set); a start after the end spans midnight.
			int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			int start = Integer.parseInt(SP.getString("starttime", "0"));
			int end = Integer.parseInt(SP.getString("endtime", "24"));
			// Examples: with start 8 and end 22, hour 23 returns because 23 >= 22. With start 22
			// and end 6, hour 23 goes ahead because 23 is not before 22, but hour 10 returns
			// because 10 < 22 and 10 >= 6. The defaults 0 and 24 never return.
			if (start <= end ? hour < start || hour >= end : hour < start && hour >= end)
				return;

			String url = ServerConfig.getBaseUrl(context, "")
					+ "/content/NewCheck."
					+ ServerConfig.dynaPageExtension
					+ "?ZID=0&"
					+ "LastID="
					+ LastID
					+ ServerConfig.getCommonParams(context);
			String result = HttpClient.request(context, url, 0, false, true);

			rg = new NewCheckResult(result);

			value.newContent = rg.content;
			value.zhuiType = rg.zhuiType;
			value.zhuiId = rg.zhuiId;

			ImageUrlBuilder.log("CheckNewService", "OK,LastID:" + rg.lastId
					+ ",newCount:" + rg.newCount);
			if (rg.status.success) {
				// A returned ID of "0" or "" is ignored, so the stored ID is kept and sent again
				// on the next check.
				if (!rg.lastId.equals("0") && !rg.lastId.equals("")) {
					LastID = rg.lastId;
					SharedPreferences.Editor saveLastID = SP.edit();
					saveLastID.putString("lastID", LastID);
					saveLastID.commit();
				}
				// Parsed from either the new ID or the kept one.
				value.newLastId = Long.parseLong(LastID);

				newCount = rg.newCount;
				ImageUrlBuilder.log("CheckNewService", "OK,LastID:" + LastID
						+ ",newCount:" + newCount);
				// 处理通知信息
				if (newCount != 0) {
					// notifyCount is a static total on CheckAlarmReceiver; it grows by each
					// check's count and carries across runs.
					CheckAlarmReceiver.notifyCount += newCount;
					String tickerText = context.getString(R.string.notify_new);
					long when = System.currentTimeMillis();
					String FirstLine = context.getString(R.string.notify_prefix)
							+ context.getString(R.string.notify_new)
							+ context.getString(R.string.notify_suffix);
					String ContentString = rg.content;

					Intent notificationIntent = new Intent(context,
							AlarmAlert.class);
					Bundle noticeBun = new Bundle();
					noticeBun.putInt("SCID", value.scId);
					noticeBun.putInt("SoftID", value.softId);
					noticeBun.putLong("NewLastID", value.newLastId);
					noticeBun.putString("NewContent", value.newContent);
					noticeBun.putInt("ZhuiType", value.zhuiType);
					noticeBun.putInt("ZhuiID", value.zhuiId);

					notificationIntent.putExtras(noticeBun);
					// FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending
					// intent, so a tap opens AlarmAlert with the latest check's data.
					PendingIntent contentIntent = PendingIntent.getActivity(
							context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

					Notification notification = new Notification(R.drawable.ic_launcher,
							tickerText, when);
					// Sound is always on; vibration is added only when the vibrate preference is
					// true.
					notification.defaults |= Notification.DEFAULT_SOUND;
					if (vibrateString.equals("true")) {
						notification.defaults |= Notification.DEFAULT_VIBRATE;
					}
					// FLAG_AUTO_CANCEL removes the notification once it is tapped.
					notification.flags |= Notification.FLAG_AUTO_CANCEL;

					notification.setLatestEventInfo(context, FirstLine,
							ContentString, contentIntent);

					ImageUrlBuilder.log("CheckNewService", "Ready notify:" + newCount);
					// Because the id is always 1, each new notification replaces the previous one
					// instead of adding another.
					receiver.notificationManager.notify(1, notification);
				}
			}
		} catch (Exception e) {
			ImageUrlBuilder.log("CheckNewService", "error2:" + e.getMessage());
		}
	}
}
