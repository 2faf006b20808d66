/*
 * Robolectric tests of the home activity: the module list it builds from ContentServer data, an
 * alert item whose dialog result makes the home reload, and the entry bar's Home and Exit buttons.
 * setUp only makes sure the server is up. Each test then builds its own home, either directly or
 * through AppTestSupport.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.dialogAfter;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.tap;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static cn.ralrotra.client1652434.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.ralrotra.client1652434.component.AlertDialogActivity;
import cn.ralrotra.client1652434.component.MyGallery;
import cn.ralrotra.client1652434.modulepage.ModulePageActivity;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Before
	public void setUp() throws Exception {
		AppTestSupport.server();
	}

	@Test
	public void startShowsTheHomeFromTheServer() throws Exception {
		// setup runs create, start and resume; the modules arrive from the server afterwards, so
		// the test polls for them.
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ViewGroup modules = (ViewGroup) activity.findViewById(R.id.layout);
		waitFor(() -> modules.getChildCount() > 0);
		assertTrue(texts(modules).contains("Highlights"));
	}

	@Test
	public void anAlertItemShowsItsTextAndItsButtonsResultReachesThePage() throws Exception {
		main home = AppTestSupport.home();
		ViewGroup modules = (ViewGroup) home.findViewById(R.id.layout);
		// the third banner of the first carousel: "Notice", an alert whose uiControl is 2
		((MyGallery) modules.getChildAt(0).findViewById(R.id.carousel)).performItemClick(null, 2, 2);
		// Started for a result so the alert's result code can be fed back to home below.
		IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
		AlertDialogActivity alert = start(opened.intent);
		AlertDialog dialog = dialogAfter(null);
		assertEquals("The server says hello.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button finishes the alert activity.
		assertTrue(alert.isFinishing());
		// Receiving the result makes home clear its modules at once and fetch them again, hence
		// zero children followed by a wait for new ones.
		shadowOf(home).receiveResult(opened.intent, shadowOf(alert).getResultCode(), null);
		assertEquals(0, modules.getChildCount());
		waitFor(() -> modules.getChildCount() > 0);
	}

	@Test
	public void theEntryBarGoesHomeAndExitFinishesEveryScreen() throws Exception {
		main home = AppTestSupport.home();
		View bar = home.findViewById(R.id.entrybar);
		tap(withText(bar, "Home"));
		Intent again = shadowOf(home).getNextStartedActivity();
		assertEquals(main.class.getName(), again.getComponent().getClassName());
		// CLEAR_TOP with SINGLE_TOP brings the existing home to the front instead of stacking a
		// new one.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, again.getFlags());
		ModulePageActivity page = start(click(home, "Open the site page"));
		// Exit finishes both the home and the page opened from it.
		tap(withText(bar, "Exit"));
		assertTrue(home.isFinishing());
		assertTrue(page.isFinishing());
	}
}
