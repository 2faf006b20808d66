/*
 * Tests for the shake screen, the place card, the map list and their shared title bar, each
 * reached from the loaded home with the test content server running. Accelerometer readings are
 * sent through the shadow sensor manager, and the main looper is run after each one so that the
 * activity's handlers see it before the test checks the screen.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.ItemizedOverlay;

import unnamed.ActionItem;
import unnamed.DensityUtil;

@RunWith(RobolectricTestRunner.class)
public class ShakeMapTest {
	private main home;
	private SensorManager sensors;
	/**
	 * setUp adds it to the shadow sensor manager so that the shake screen can find an
	 * accelerometer and register for it.
	 */
	private Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
		sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(accelerometer);
	}

	/** The accelerometer reads (x, 0, 9.8) at second seconds. */
	private void move(float x, int second) {
		// Timestamps are in nanoseconds, so move(25, 2) sends x 25 at 2,000,000,000; z holds
		// gravity and only x changes between readings.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { x, 0, 9.8f }).setTimestamp(second * 1000000000L).build());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aShakeShowsTheServersResultAndTheNextGoesBack() throws Exception {
		// click returns the intent the home started and start builds CShakeActivity from it;
		// resetting the shadow dialogs drops any earlier alert so the later waits see only this
		// screen's.
		CShakeActivity shake = start(click(home, "Shake"));
		ShadowAlertDialog.reset();
		View startView = shake.findViewById(R.id.keyi_check), result = CShakeActivity.getResultLayout(shake);
		assertTrue(texts(startView).contains("Shake your phone"));
		// x 5 at second 1 leaves the screen idle, while x 25 at second 2 starts a shake, plays the
		// sound and brings up a result.
		move(5, 1);
		assertFalse(CShakeActivity.isBusy(shake));
		move(25, 2);
		waitFor(() -> result.getVisibility() == View.VISIBLE);
		assertTrue(shadowOf(CShakeActivity.getSoundManager(shake).soundPool).wasResourcePlayed(R.raw.shake_sound));
		assertEquals(View.GONE, startView.getVisibility());
		assertEquals(View.INVISIBLE, CShakeActivity.getHintView(shake).getVisibility());
		assertEquals(View.VISIBLE, CShakeActivity.getType11View(shake).getVisibility());
		// The server's data is read as a live map: here the shown title must be one of kind 11's
		// results, and below kind 11 is removed to make the server fail.
		Map<String, Object> shakes = (Map<String, Object>) AppTestSupport.server().data("places/shake.json");
		String title = texts(result).get(0);
		assertTrue(((List<Object>) shakes.get("11")).stream().anyMatch(r -> ((Map<String, Object>) r).get("title").equals(title)));
		// A second reading at the same second 2 leaves the result up, while one at second 4
		// returns to the start view, so readings are told apart by their timestamps.
		move(25, 2);
		assertEquals(View.VISIBLE, result.getVisibility());
		move(25, 4);
		assertEquals(View.VISIBLE, startView.getVisibility());
		assertEquals(View.GONE, result.getVisibility());
		// With kind 11 gone the next shake fails and an alert shows shake_error; the finally puts
		// the kind back even when the wait times out.
		Object kind = shakes.remove("11");
		try {
			move(25, 6);
			waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		} finally {
			shakes.put("11", kind);
		}
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(shake.getString(R.string.shake_error), shadowOf(alert).getMessage().toString());
		// The negative button closes the alert and the result part stays hidden.
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alert.isShowing());
		assertEquals(View.GONE, result.getVisibility());
	}

	@Test
	public void aResultShowsInThePartOfItsKind() throws Exception {
		// An ActionItem extra with contentId 12 opens the shake screen of kind 12 directly,
		// without the home's button; its result shows in type 12's part while the other parts and
		// the save-image button stay gone.
		ActionItem item = new ActionItem();
		item.contentId = 12;
		CShakeActivity shake = start(new Intent(home, CShakeActivity.class).putExtra("ActionItem", item));
		move(25, 1);
		waitFor(() -> CShakeActivity.getResultLayout(shake).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, CShakeActivity.getType12View(shake).getVisibility());
		for (View other : Arrays.asList(CShakeActivity.getType11View(shake), CShakeActivity.getType18View(shake),
				CShakeActivity.getType19View(shake), CShakeActivity.getSaveImgBtn(shake)))
			assertEquals(View.GONE, other.getVisibility());
		// The icon's minimum height is 96 dp turned into pixels with the screen's density.
		assertEquals(DensityUtil.dip2px(shake, 96), shake.findViewById(R.id.img_icon).getMinimumHeight());
		assertTrue(texts(CShakeActivity.getResultLayout(shake)).contains("You are a cat person"));
	}

	@Test
	public void aPlaceCardShowsThePlaceAndDialsItsPhone() throws Exception {
		MapCardActivity card = start(click(home, "Place card"));
		// getCard stays null until the card's data has loaded, so the text checks wait for it.
		waitFor(() -> MapCardActivity.getCard(card) != null);
		assertTrue(texts(card.mainview).containsAll(Arrays.asList("Central Library", "1 Park Road", "Open daily 9:00 to 21:00", "010-5550101")));
		assertEquals("Central Library", card.titleText.getText().toString());
		assertTrue(MapCardActivity.getCard(card).location.endsWith("center=116.404,39.915"));
		// The wait lasts until the image no longer shows graybmp; the picture that replaces it
		// must be as wide as the screen in pixels.
		waitFor(() -> ((BitmapDrawable) MapCardActivity.getMapImage(card).getDrawable()).getBitmap() != card.graybmp);
		assertEquals(card.getResources().getDisplayMetrics().widthPixels,
				((BitmapDrawable) MapCardActivity.getMapImage(card).getDrawable()).getBitmap().getWidth());
		// Touching the number returns a dial intent with the number as a tel: URI; ACTION_DIAL
		// opens the dialer and places no call.
		Intent dial = click(card, "010-5550101");
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-5550101", dial.getDataString());
	}

	@Test
	public void theMapListHandsItsPlacesToTheMapAndTheRefusedKeyDisablesIt() throws Exception {
		CListMapActivity map = start(click(home, "Map"));
		// The overlays stay empty until the list has loaded; the first one holds the places in
		// list order.
		waitFor(() -> !map.mapView.getOverlays().isEmpty());
		ItemizedOverlay places = (ItemizedOverlay) map.mapView.getOverlays().get(0);
		assertEquals(Arrays.asList("Central Library", "City Museum"), Arrays.asList(places.getItem(0).getTitle(), places.getItem(1).getTitle()));
		// The map manager refuses every key, so the screen shows map_error and the application
		// marks the map unavailable, while the places still reach the overlay.
		assertEquals(map.getString(R.string.map_error), ShadowToast.getTextOfLatestToast());
		assertFalse(MyApplication.instance.mapAvailable);
		// btn_menu toggles the menu bar each time it is pressed; btn_left finishes the activity.
		map.btn_menu.performClick();
		assertEquals(View.VISIBLE, map.menuBar.getVisibility());
		map.btn_menu.performClick();
		assertEquals(View.GONE, map.menuBar.getVisibility());
		map.btn_left.performClick();
		assertTrue(map.isFinishing());
	}

	@Test
	public void titleBarsGoBackToggleTheMenuAndHideItOnTouch() throws Exception {
		// Both screens are BaseActivity subclasses; for each, the menu is opened and then a touch
		// on the title bar, or on the first child of the main view, must hide it again.
		for (String screen : Arrays.asList("Shake", "Place card")) {
			BaseActivity activity = start(click(home, screen));
			for (View touched : Arrays.asList(activity.titlebar, activity.mainview.getChildAt(0))) {
				activity.btn_menu.performClick();
				assertEquals(View.VISIBLE, activity.menuBar.getVisibility());
				// A single ACTION_DOWN at half the view's width and y 1 falls inside the touched
				// view.
				touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, touched.getWidth() / 2, 1, 0));
				assertEquals(View.GONE, activity.menuBar.getVisibility());
			}
			activity.btn_left.performClick();
			assertTrue(activity.isFinishing());
		}
	}
}
