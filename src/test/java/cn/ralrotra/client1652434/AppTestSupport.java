package cn.ralrotra.client1652434;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ContentServer;

/**
 * What the app's tests share: the content server stand-in, the home screen, touching what a user
 * sees, and waiting for the app's background work.
 */
public final class AppTestSupport {
	public static ContentServer server() throws Exception {
		return ContentServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
	}

	/** Starts the stand-in and the launcher activity main, once the home has loaded. */
	public static main home() throws Exception {
		server();
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ViewGroup modules = (ViewGroup) activity.findViewById(R.id.layout);
		waitFor(() -> modules.getChildCount() > 0);
		return activity;
	}

	/** Builds and shows the activity that intent names. */
	public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
		@SuppressWarnings("unchecked")
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Touches the shown text on activity's screen and returns the activity it started (null if none). */
	public static Intent click(Activity activity, String text) throws InterruptedException {
		View view = withText(activity.getWindow().getDecorView(), text);
		if (view == null)
			throw new AssertionError("no \"" + text + "\" on the screen: " + texts(activity.getWindow().getDecorView()));
		tap(view);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Clicks view: the view or the first clickable one around it, or its item of a list. */
	public static void tap(View view) {
		for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) v.getParent();
				if (v.isClickable() || list.getOnItemClickListener() != null) {
					if (v.isClickable())
						v.performClick();
					else {
						int position = list.getPositionForView(v);
						list.performItemClick(v, position, list.getItemIdAtPosition(position));
					}
					return;
				}
			}
			if (v.isClickable()) {
				v.performClick();
				return;
			}
		}
		throw new AssertionError("nothing to click at " + view);
	}

	/** The first shown view whose text is text. */
	public static View withText(View root, String text) {
		if (root.getVisibility() != View.VISIBLE)
			return null;
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Runs the main looper until condition holds (the app's threads post their results there). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			Thread.sleep(10);
		}
	}

	/** The shown alert after shown (null: any), progress spinners left out. */
	public static AlertDialog dialogAfter(AlertDialog shown) throws InterruptedException {
		waitFor(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && dialog != shown && !(dialog instanceof ProgressDialog) && dialog.isShowing();
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** The texts of the shown text views under view, in order. */
	public static ArrayList<String> texts(View view) {
		ArrayList<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE)
			return texts;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}
}
