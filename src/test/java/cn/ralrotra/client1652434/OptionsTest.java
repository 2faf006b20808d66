/*
 * Robolectric tests for the options screen reached from home and for the background check for new
 * content. The tests go through the real classes: the list of options, the update check against
 * the content server, local settings stored in the default shared preferences, CheckNewService's
 * repeating alarm, CheckAlarmReceiver's notifications, and the account entry. Several tests edit
 * the server's JSON data in place and restore it in finally blocks, so later checks see the
 * original data. check() fires the receiver once and waits until no CheckNewTask thread is alive
 * before it reads the notifications.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import stubserver.ContentServer;
import unnamed.CheckNewTask;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	private main home;
	private Application app;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
		app = RuntimeEnvironment.getApplication();
		// The file name is the package name plus _preferences, which Android's default shared
		// preferences use, so these are the values the settings screen writes.
		prefs = app.getSharedPreferences("cn.ralrotra.client1652434_preferences", 0);
	}

	/**
	 * ShadowAlertDialog.reset clears any dialog left over from opening the screen, so dialog()
	 * waits for one the test itself causes.
	 */
	private OptionListActivity options() throws Exception {
		OptionListActivity options = start(click(home, "Options"));
		ShadowAlertDialog.reset();
		return options;
	}

	/**
	 * This returns the latest alert dialog once one exists, so it depends on options() or the
	 * caller having reset the shadow first.
	 */
	private AlertDialog dialog() throws InterruptedException {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Idling the main looper after the click runs anything the button posted, so a started
	 * activity is in place when the caller reads it.
	 */
	private static void press(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void theOptionsPageShowsOneRowPerOfferedOption() throws Exception {
		OptionListActivity options = options();
		ListView list = options.listView;
		assertEquals(Arrays.asList("Local settings", "Check for updates", "Account"), texts(list));
		// Each of the three rows must have its icon drawable set.
		for (int i = 0; i < 3; i++)
			assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.option_icon)).getDrawable());
		// The left title button finishes the options screen.
		options.btn_left.performClick();
		assertTrue(options.isFinishing());
	}

	@Test
	public void aNewerVersionShowsTheUpdateDialogWhoseButtonDownloads() throws Exception {
		OptionListActivity options = options();
		click(options, "Check for updates");
		AlertDialog dialog = dialog();
		// The dialog shows version 1.0 from the app and version 2.0 with its description from the
		// server's release data. The colons in the expected text are full-width characters and
		// must match exactly.
		assertEquals("Current version：1.0\nLatest version：2.0\nDescription：Shake and maps.", message(dialog));
		press(dialog);
		// The positive button starts an ACTION_VIEW intent on the release's download URL.
		Intent download = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertTrue(download.getDataString().endsWith("/download/client-2.0.apk"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aFailedUpdateCheckShowsTheServersMessageOrTheError() throws Exception {
		OptionListActivity options = options();
		// releases.json is a map keyed by package name. Removing this app's entry makes the server
		// answer with an error message, and the dialog shows that message as it is.
		Map<String, Object> releases = (Map<String, Object>) AppTestSupport.server().data("options/releases.json");
		Object mine = releases.remove(app.getPackageName());
		try {
			click(options, "Check for updates");
			assertEquals("There is no release of " + app.getPackageName() + ".", message(dialog()));
		} finally {
			// The entry is put back even when the assertion fails, so the other update tests still
			// find a release.
			releases.put(app.getPackageName(), mine);
		}
		// Resetting the shadow stops dialog() from returning the first error dialog again.
		ShadowAlertDialog.reset();
		ContentServer.stop();
		try {
			click(options, "Check for updates");
			assertTrue(message(dialog()).startsWith("Could not reach the server"));
		} finally {
			// Calls AppTestSupport.server() after the stop, so the tests that follow have a
			// content server again.
			AppTestSupport.server();
		}
	}

	@Test
	public void eachLocalSettingIsStoredWithItsSummaryAndRunsTheBackgroundCheck() throws Exception {
		LocalSettingsActivity settings = start(click(options(), "Local settings"));
		click(settings, "Vibrate");
		assertTrue(prefs.getBoolean("vibrate", false));
		assertEquals("On", settings.findPreference("vibrate").getSummary());
		// Turning background notifications on starts CheckNewService, and turning them off again
		// stops it.
		click(settings, "Background notifications");
		assertTrue(prefs.getBoolean("bgnotification", false));
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		click(settings, "Background notifications");
		assertEquals("Off", settings.findPreference("bgnotification").getSummary());
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The start hour 8 is stored as the string "8" and shown as 8:00. The interval 60 is
		// stored as "60" and shown as An hour.
		choose(settings, "starttime", "8");
		assertEquals("8", prefs.getString("starttime", ""));
		assertEquals("8:00", settings.findPreference("starttime").getSummary());
		choose(settings, "interval", "60");
		assertEquals("60", prefs.getString("interval", ""));
		assertEquals("An hour", settings.findPreference("interval").getSummary());
		// Changing the start hour and the interval leaves both a stop and a start of
		// CheckNewService on the shadow's queues.
		assertNotNull(shadowOf(app).getNextStoppedService());
		assertNotNull(shadowOf(app).getNextStartedService());
		// A new settings screen reads its summaries back from the stored values. endtime was never
		// set, so its summary is null.
		settings = start(click(options(), "Local settings"));
		assertEquals(Arrays.asList("On", "Off", "An hour", "8:00", null), Arrays.asList(settings.findPreference("vibrate").getSummary(),
				settings.findPreference("bgnotification").getSummary(), settings.findPreference("interval").getSummary(),
				settings.findPreference("starttime").getSummary(), settings.findPreference("endtime").getSummary()));
	}

	/** Picks value in the list preference key's dialog. */
	private static void choose(LocalSettingsActivity settings, String key, String value) throws Exception {
		ListPreference preference = (ListPreference) settings.findPreference(key);
		click(settings, preference.getTitle().toString());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// findIndexOfValue gives the position of value among the preference's entry values, which
		// is the row clicked in the dialog's list.
		int index = preference.findIndexOfValue(value);
		dialog.getListView().performItemClick(dialog.getListView().getChildAt(index), index, index);
		// Waits until the dialog has closed after the pick.
		waitFor(() -> !dialog.isShowing());
	}

	@Test
	public void theServiceWakesTheReceiverEveryInterval() throws Exception {
		// interval is stored in minutes as a string. "15" gives a repeating alarm of 15 * 60000 =
		// 900000 ms.
		prefs.edit().putString("interval", "15").commit();
		CheckNewService service = Robolectric.buildService(CheckNewService.class).create().get();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(15 * 60000, alarm.interval);
		// The alarm's PendingIntent targets CheckAlarmReceiver.
		assertEquals(CheckAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertNotNull(service.onBind(new Intent()));
		// After onDestroy no alarm is scheduled, so destroying the service cancels it.
		service.onDestroy();
		assertNull(alarms.peekNextScheduledAlarm());
	}

	private List<Notification> check() throws InterruptedException {
		// onReceive is called directly with an empty intent. The wait then polls every live thread
		// until none is a CheckNewTask, so the check has ended before notifications are read.
		new CheckAlarmReceiver().onReceive(app, new Intent());
		waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof CheckNewTask));
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void newContentIsNotifiedAndItsNotificationOpensIt() throws Exception {
		// lastID 100 is the starting point for the check. Because vibrate is true, the
		// notification below must include DEFAULT_VIBRATE in its defaults.
		prefs.edit().putBoolean("vibrate", true).putString("lastID", "100").commit();
		// notifyCount is static, so it is reset to make the two checks below add up to exactly 2.
		CheckAlarmReceiver.notifyCount = 0;
		List<Object> news = (List<Object>) AppTestSupport.server().data("options/news.json");
		// With the second news item removed, the first check's notification text is The site has a
		// new page. The item is put back in finally, so the second check sees the full list.
		Object newest = news.remove(1);
		try {
			assertEquals("The site has a new page", shadowOf(check().get(0)).getContentText());
		} finally {
			news.add(newest);
		}
		// The second check still gives a single notification, now with the restored item's text,
		// and lastID moves to 102.
		List<Notification> notifications = check();
		assertEquals(1, notifications.size());
		Notification notification = notifications.get(0);
		assertTrue((notification.defaults & Notification.DEFAULT_VIBRATE) != 0);
		assertEquals("There is new content to read", shadowOf(notification).getContentTitle());
		assertEquals("Fresh news to read", shadowOf(notification).getContentText());
		assertEquals("102", prefs.getString("lastID", ""));
		assertEquals(2, CheckAlarmReceiver.notifyCount);
		// The notification's content intent starts AlarmAlert, which passes on DynaID 3 and
		// finishes at once.
		AlarmAlert alert = start(shadowOf(notification.contentIntent).getSavedIntent());
		Intent content = shadowOf(alert).getNextStartedActivity();
		assertEquals(3, content.getIntExtra("DynaID", 0));
		assertTrue(alert.isFinishing());
	}

	@Test
	public void nothingNewAFailedCheckOrAnHourOutsideTheSettingsNotifiesNothing() throws Exception {
		// Start is set two hours after now and end to the current hour, so the current hour lies
		// outside the window. For example, hour 14 gives start 16 and end 14, and hour 23 gives
		// start (23 + 2) % 24 = 1.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		prefs.edit().putString("lastID", "100").putString("starttime", String.valueOf((hour + 2) % 24))
				.putString("endtime", String.valueOf(hour)).commit();
		assertTrue(check().isEmpty());
		// lastID stays 100 when the hour is outside the window.
		assertEquals("100", prefs.getString("lastID", ""));
		// With no window set and lastID already 102, no newer item exists, so nothing is notified.
		prefs.edit().remove("starttime").remove("endtime").putString("lastID", "102").commit();
		assertTrue(check().isEmpty());
		// A lastID that is not a number gives no notification, and the stored value is left as it
		// was.
		prefs.edit().putString("lastID", "none").commit();
		assertTrue(check().isEmpty());
		assertEquals("none", prefs.getString("lastID", ""));
	}

	@Test
	public void theAccountOptionLeadsToTheAccountScreens() throws Exception {
		OptionListActivity options = options();
		click(options, "Account");
		// The Account option first shows a dialog, and its positive button opens
		// ManageAccountActivity.
		press(dialog());
		assertEquals(ManageAccountActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
	}
}
