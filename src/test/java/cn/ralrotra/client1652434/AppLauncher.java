package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Starts the program (README): the content server stand-in, then the launcher activity main under
 * Robolectric, and prints what its screen shows. Not one of the tests: run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		AppTestSupport.server();
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ViewGroup modules = (ViewGroup) activity.findViewById(R.id.layout);
		waitFor(() -> modules.getChildCount() > 0);
		System.out.println("== main ==");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
		if (view.isClickable() && !(view instanceof ViewGroup && text.isEmpty()))
			System.out.println("[" + view.getClass().getSimpleName() + "] " + text);
		else if (view.isClickable())
			System.out.println("[" + view.getClass().getSimpleName() + "]");
		else if (!text.isEmpty())
			System.out.println(text);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
