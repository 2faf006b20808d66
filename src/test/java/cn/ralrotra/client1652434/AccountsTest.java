/*
 * Robolectric tests of the account screens opened from the home screen's account row: log in,
 * register, change password, change user name, user info and log out. Each test types into fields,
 * taps submit and waits for the request threads. It then checks toasts, whether the screen
 * finishes, the result code, ServerConfig.loginString and the shared preferences named login.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.tap;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import unnamed.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
	private ManageAccountActivity manage;

	@Before
	public void setUp() throws Exception {
		// Each test begins from a newly started account-management screen.
		manage = start(click(AppTestSupport.home(), "My account"));
	}

	/**
	 * Clicks a row of the account screen and starts the activity that click launched, typed as the
	 * caller expects.
	 */
	private <T extends Activity> T open(String row) throws Exception {
		return start(click(manage, row));
	}

	/** Types the texts into the fields ids of activity, taps submit and waits for the request it starts. */
	private static void submit(Activity activity, int submit, int[] ids, String... values) throws InterruptedException {
		for (int i = 0; i < ids.length; i++)
			((EditText) activity.findViewById(ids[i])).setText(values[i]);
		// Threads are recorded before the tap. Any new thread with the default name prefix
		// "Thread-" counts as the request and is joined for up to ten seconds each.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		tap(activity.findViewById(submit));
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (!before.contains(thread) && thread.getName().startsWith("Thread-"))
				thread.join(10000);
		// Idling the main looper runs whatever the request posted back, such as toasts and finish
		// calls, before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private LoginActivity logIn(String user, String password) throws Exception {
		LoginActivity login = open("Log in");
		submit(login, R.id.login_submit, new int[] { R.id.login_username, R.id.login_password }, user, password);
		return login;
	}

	private static SharedPreferences prefs(String name) {
		// Mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	private static void press(int button) {
		// Only the latest alert dialog is pressed, so a call must directly follow the click that
		// opened it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void logInKeepsTheLoginAndClosesWithOk() throws Exception {
		// A successful login finishes with RESULT_OK and stores the same non-empty login string in
		// ServerConfig and in the login preferences, with the user name.
		LoginActivity login = logIn("ann", "apple");
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertFalse(ServerConfig.loginString.isEmpty());
		assertEquals(ServerConfig.loginString, prefs("login").getString("loginstr", ""));
		assertEquals("ann", prefs("login").getString("username", ""));
	}

	@Test
	public void logInNeedsBothFieldsAndShowsTheRefusal() throws Exception {
		ShadowToast.reset();
		// A blank password is not sent, so no toast appears.
		LoginActivity login = logIn("ann", "  ");
		assertNull(ShadowToast.getLatestToast());
		// Only the password is retyped and the user name stays. The refusal toast shows, and the
		// user stays logged out.
		submit(login, R.id.login_submit, new int[] { R.id.login_password }, "pear");
		assertEquals("Wrong user name or password.", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		assertEquals("", ServerConfig.loginString);
	}

	@Test
	public void registerFromUserInfoLogsTheNewUserIn() throws Exception {
		UserInfoActivity info = open("User info");
		click(info, "Log in");
		// The neutral button of the login prompt closes the info screen and starts the
		// registration screen.
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(info.isFinishing());
		RegActivity reg = start(shadowOf(info).getNextStartedActivity());
		int[] fields = { R.id.reg_username, R.id.reg_password, R.id.reg_phone, R.id.reg_email };
		// This first attempt is refused: the screen stays open and no login string is set.
		submit(reg, R.id.reg_submit, fields, "ann", "x", "", "");
		assertFalse(reg.isFinishing());
		assertEquals("", ServerConfig.loginString);
		submit(reg, R.id.reg_submit, fields, "dora", "date", "", "dora@example.com");
		assertTrue(reg.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
		assertEquals("dora", prefs("login").getString("username", ""));
		// The new account's password works for a later login.
		assertTrue(logIn("dora", "date").isFinishing());
	}

	@Test
	public void changePasswordShowsTheMessageAndSwapsThePasswords() throws Exception {
		logIn("bob", "banana");
		// the app starts anew: the login string comes back from the preferences
		ServerConfig.loginString = "";
		RuntimeEnvironment.getApplication().onCreate();
		ChangePasswordActivity change = open("Change password");
		submit(change, R.id.submit_button, new int[] { R.id.oldpassword_edit, R.id.newpassword_edit }, "banana", "berry");
		assertEquals("The password has been changed.", ShadowToast.getTextOfLatestToast());
		assertTrue(change.isFinishing());
		// After the change the old password fails and the new one succeeds.
		assertFalse(logIn("bob", "banana").isFinishing());
		assertTrue(logIn("bob", "berry").isFinishing());
	}

	@Test
	public void changePasswordLoggedOutShowsTheRefusalAndStays() throws Exception {
		ChangePasswordActivity change = open("Change password");
		submit(change, R.id.submit_button, new int[] { R.id.oldpassword_edit, R.id.newpassword_edit }, "apple", "plum");
		assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());
		assertFalse(change.isFinishing());
	}

	@Test
	public void changeUsernameKeepsTheNewNameForUserInfo() throws Exception {
		logIn("cleo", "cherry");
		ChangeUsernameActivity change = open("Change user name");
		submit(change, R.id.changename_submit, new int[] { R.id.changename_password, R.id.changename_newname }, "cherry", "clara");
		assertEquals("The user name has been changed.", ShadowToast.getTextOfLatestToast());
		assertTrue(change.isFinishing());
		// The login string is stored again after the rename, and the info screen then shows the
		// new name.
		assertEquals(ServerConfig.loginString, prefs("login").getString("loginstr", ""));
		assertTrue(texts(open("User info").getWindow().getDecorView()).contains("User name：clara"));
	}

	@Test
	public void userInfoOffersLogInLoggedOutAndLogOutLoggedIn() throws Exception {
		UserInfoActivity info = open("User info");
		click(info, "Log in");
		// When logged out, the positive button opens the login screen and closes the info screen.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		assertTrue(info.isFinishing());

		logIn("ann", "apple");
		// These keys are seeded so the test can check that logging out clears them.
		prefs("cn.ralrotra.client1652434_preferences").edit().putString("TSID", "t1").putBoolean("haveSend", true).commit();
		info = open("User info");
		assertTrue(texts(info.getWindow().getDecorView()).contains("User name：ann"));
		click(info, "Log out");
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(info.isFinishing());
		assertEquals("", ServerConfig.loginString);
		// Each lookup defaults to "x", so the joined text is empty only if both keys hold "". A
		// missing key would give "x".
		assertEquals("", prefs("login").getString("loginstr", "x") + prefs("login").getString("username", "x"));
		assertEquals("", prefs("cn.ralrotra.client1652434_preferences").getString("TSID", "x"));
		assertFalse(prefs("cn.ralrotra.client1652434_preferences").getBoolean("haveSend", true));
	}

	@Test
	public void manageAccountRowsOpenTheirScreens() throws Exception {
		String[] rows = { "Change user name", "Change password", "Log in", "User info" };
		Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class };
		// Only the started intent's target class is checked; the screens themselves are not
		// created.
		for (int i = 0; i < rows.length; i++)
			assertEquals(screens[i].getName(), click(manage, rows[i]).getComponent().getClassName());
	}
}
