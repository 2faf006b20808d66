/*
 * Runs a shake game. The sensor listener is registered in onResume and unregistered in onPause; it
 * detects shakes and calls startShake, which fetches a Shake result for the action's contentId on
 * a worker thread and shows it or an alert on the main thread. The busy flag marks a request in
 * flight. All views, animations, the sound manager and the sensor listener reach this class only
 * through the static setters, and other classes read them back through the static getters.
 * showResult picks one of four result layouts by contentId, and resetShake returns to the start
 * view.
 */
package cn.ralrotra.client1652434;

import org.json.JSONObject;

import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.HttpClient;
import unnamed.ImageUrlBuilder;
import unnamed.ItemDialogData;
import unnamed.ServerConfig;
import unnamed.ShakeLayout;
import unnamed.ShakeSensorListener;
import unnamed.ShowAlertRunnable;
import unnamed.SoundManager;

/**
 * Shake: a shake of the phone asks the server for a result of the action's kind (contentId: 11,
 * 12, 18 or 19) and shows it in the part of that kind; the next shake goes back to the start.
 */
public class CShakeActivity extends BaseActivity {
	private ActionItem actionItem;
	private final Handler handler = new Handler();
	/**
	 * Volatile because it is written on the main thread and read through isBusy by the shake
	 * detection.
	 */
	private volatile boolean busy;
	/**
	 * Filled only by the setters below; showResult and resetShake need shakeMain, shakeResult and
	 * the four type layouts set before a shake finishes.
	 */
	private RelativeLayout shakeMain, shakeResult, regSuccLayout, reshakeLayout, couponLayout, testLayout, regBtn;
	private ImageView roleImage, offersBtn, regSucBtn, resumeBtn, reregPwdBtn, jsonTxt, shareJsonBtn, jsonIcon, imgIcon, shareImgBtn,
			procode;
	private TextView txt1, txt2, conJsonBtn, praseJsonBtn, jsonCountText, conImgBtn, praseImgBtn;
	private AnimationDrawable movieLayoutAnim;
	private Animation shakeAnim;
	/**
	 * Applied to imgIcon before each new result so the image area keeps its height while the
	 * picture loads.
	 */
	private int minImgHeight;
	private SoundManager soundManager;
	private ShakeSensorListener sensorListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// The layout gets this activity; titleText must be set by the time the next line runs.
		mainview.addView(new ShakeLayout(this, this));
		titleText.setText(actionItem.name);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Registering here and unregistering in onPause means shakes are only counted while the
		// screen is in front.
		sensors.registerListener(sensorListener, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(sensorListener);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// soundManager must have been set through setSoundManager before the activity is
		// destroyed.
		soundManager.soundPool.release();
		super.onDestroy();
	}

	/** Asks the server for a shake result; shows it, or the alert when there is none. */
	public void startShake() {
		// Set before the thread starts and cleared only on the main thread when the answer is
		// handled, so a shake in between can be recognised as coming during a request.
		busy = true;
		new Thread(new Runnable() {
			public void run() {
				JSONObject reply = null;
				try {
					String url = ServerConfig.getBaseUrl(CShakeActivity.this, actionItem.serverKey) + "/content/Shake."
							+ ServerConfig.dynaPageExtension + "?Type=" + actionItem.contentId + ServerConfig.getCommonParams(CShakeActivity.this);
					reply = new JSONObject(HttpClient.request(CShakeActivity.this, url, 0, false, true));
					// A reply marked unsuccessful is dropped, which leads to the alert below.
					if (!ItemDialogData.of(reply).success)
						reply = null;
				} catch (Exception e) {
					// A failure in the request is only logged; reply stays null and the alert is
					// shown.
					ImageUrlBuilder.log("CShakeActivity", "shake: " + e.getMessage());
				}
				final JSONObject result = reply;
				handler.post(new Runnable() {
					public void run() {
						// Cleared on the main thread just before the result or alert is shown.
						busy = false;
						if (result == null)
							new ShowAlertRunnable(CShakeActivity.this).run();
						else
							showResult(result);
					}
				});
			}
		}).start();
	}

	private void showResult(JSONObject result) {
		// contentId selects the result layout: 11 coupon, 12 test, 18 registration success, 19
		// shake again; for example 12 shows only testLayout, and any other value hides all four.
		int type = actionItem.contentId;
		shakeMain.setVisibility(View.GONE);
		shakeResult.setVisibility(View.VISIBLE);
		couponLayout.setVisibility(type == 11 ? View.VISIBLE : View.GONE);
		testLayout.setVisibility(type == 12 ? View.VISIBLE : View.GONE);
		regSuccLayout.setVisibility(type == 18 ? View.VISIBLE : View.GONE);
		reshakeLayout.setVisibility(type == 19 ? View.VISIBLE : View.GONE);
		txt2.setText(result.optString("title"));
		// The old picture is cleared so it does not stay visible while the new one downloads, or
		// when the reply has no "imageUrl".
		imgIcon.setMinimumHeight(minImgHeight);
		imgIcon.setImageDrawable(null);
		if (result.optString("imageUrl").length() > 0)
			imageDownload.download(this, ImageUrlBuilder.buildImageUrl(this, result.optString("imageUrl"), 0, 0), imgIcon, null, 0, 0, null, 0);
	}

	/** Back to the start view. */
	public void resetShake() {
		// Shows the start view again; shakeMain and shakeResult must already be set.
		shakeResult.setVisibility(View.GONE);
		shakeMain.setVisibility(View.VISIBLE);
	}

	/**
	 * Read-only access for the classes that drive the shake, such as the sensor listener.
	 */
	public static boolean isBusy(CShakeActivity a) { return a.busy; }
	public static int getType(CShakeActivity a) { return a.actionItem.contentId; }
	public static View getResultLayout(CShakeActivity a) { return a.shakeResult; }
	public static View getHintView(CShakeActivity a) { return a.txt1; }
	public static View getMovieLayout(CShakeActivity a) { return a.roleImage; }
	public static View getSaveImgBtn(CShakeActivity a) { return a.shakeResult.findViewById(R.id.save_img); }
	public static View getNonPosterView(CShakeActivity a) { return a.shakeResult.findViewById(R.id.non_poster); }
	public static View getProcode(CShakeActivity a) { return a.procode; }
	public static View getType11View(CShakeActivity a) { return a.couponLayout; }
	public static View getType12View(CShakeActivity a) { return a.testLayout; }
	public static View getType18View(CShakeActivity a) { return a.regSuccLayout; }
	public static View getType19View(CShakeActivity a) { return a.reshakeLayout; }
	public static Animation getResultAnimation(CShakeActivity a) { return a.shakeAnim; }
	public static AnimationDrawable getMovieLayoutAnim(CShakeActivity a) { return a.movieLayoutAnim; }
	public static SoundManager getSoundManager(CShakeActivity a) { return a.soundManager; }
	public static ShakeSensorListener getSensorListener(CShakeActivity a) { return a.sensorListener; }

	/**
	 * The only way these views and helpers get set; a view read before its setter has run is null.
	 */
	public static void setShakeMain(CShakeActivity a, RelativeLayout v) { a.shakeMain = v; }
	public static void setShakeResult(CShakeActivity a, RelativeLayout v) { a.shakeResult = v; }
	public static void setRoleImage(CShakeActivity a, ImageView v) { a.roleImage = v; }
	public static void setRegSuccLayout(CShakeActivity a, RelativeLayout v) { a.regSuccLayout = v; }
	public static void setReshakeLayout(CShakeActivity a, RelativeLayout v) { a.reshakeLayout = v; }
	public static void setCouponLayout(CShakeActivity a, RelativeLayout v) { a.couponLayout = v; }
	public static void setTestLayout(CShakeActivity a, RelativeLayout v) { a.testLayout = v; }
	public static void setRegBtn(CShakeActivity a, RelativeLayout v) { a.regBtn = v; }
	public static void setOffersBtn(CShakeActivity a, ImageView v) { a.offersBtn = v; }
	public static void setRegSucBtn(CShakeActivity a, ImageView v) { a.regSucBtn = v; }
	public static void setResumeBtn(CShakeActivity a, ImageView v) { a.resumeBtn = v; }
	public static void setReregPwdBtn(CShakeActivity a, ImageView v) { a.reregPwdBtn = v; }
	public static void setMovieLayoutAnim(CShakeActivity a, AnimationDrawable v) { a.movieLayoutAnim = v; }
	public static void setJsonTxt(CShakeActivity a, ImageView v) { a.jsonTxt = v; }
	public static void setTxt1(CShakeActivity a, TextView v) { a.txt1 = v; }
	public static void setTxt2(CShakeActivity a, TextView v) { a.txt2 = v; }
	public static void setShakeAnim(CShakeActivity a, Animation v) { a.shakeAnim = v; }
	public static void setShareJsonBtn(CShakeActivity a, ImageView v) { a.shareJsonBtn = v; }
	public static void setConJsonBtn(CShakeActivity a, TextView v) { a.conJsonBtn = v; }
	public static void setJsonIcon(CShakeActivity a, ImageView v) { a.jsonIcon = v; }
	public static void setPraseJsonBtn(CShakeActivity a, TextView v) { a.praseJsonBtn = v; }
	public static void setJsonCountText(CShakeActivity a, TextView v) { a.jsonCountText = v; }
	public static void setImgIcon(CShakeActivity a, ImageView v) { a.imgIcon = v; }
	public static void setConImgBtn(CShakeActivity a, TextView v) { a.conImgBtn = v; }
	public static void setPraseImgBtn(CShakeActivity a, TextView v) { a.praseImgBtn = v; }
	public static void setShareImgBtn(CShakeActivity a, ImageView v) { a.shareImgBtn = v; }
	public static void setProcode(CShakeActivity a, ImageView v) { a.procode = v; }
	public static void setMinImgHeight(CShakeActivity a, int v) { a.minImgHeight = v; }
	public static void setSoundManager(CShakeActivity a, SoundManager v) { a.soundManager = v; }
	public static void setSensorListener(CShakeActivity a, ShakeSensorListener v) { a.sensorListener = v; }
}
