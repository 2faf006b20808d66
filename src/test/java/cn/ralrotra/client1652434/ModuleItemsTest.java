package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralrotra.client1652434.modulepage.ModulePageActivity;

@RunWith(RobolectricTestRunner.class)
public class ModuleItemsTest {
	private main home;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.server();
		home = Robolectric.buildActivity(main.class).setup().get();
		ViewGroup modules = (ViewGroup) home.findViewById(R.id.layout);
		waitFor(() -> modules.getChildCount() > 0);
	}

	private View withText(View root, String text) {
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

	@Test
	public void anItemWithSeveralActionsOpensTheTabGroup() throws Exception {
		View row = withText(home.getWindow().getDecorView(), "Second story");
		((View) row.getParent().getParent().getParent()).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), intent.getComponent().getClassName());
		ContentActivityGroup group = Robolectric.buildActivity(ContentActivityGroup.class, intent).setup().get();
		assertEquals(2, group.tabItems.length);
		group.tabItems[1].performClick();
		waitFor(() -> ContentActivityGroup.titleText.getText().toString().equals("Site"));
		System.out.println(texts(group.getWindow().getDecorView()));
	}
}
