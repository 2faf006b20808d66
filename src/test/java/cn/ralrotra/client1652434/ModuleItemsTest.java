package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class ModuleItemsTest {
	private main home;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
	}

	@Test
	public void anItemWithSeveralActionsOpensTheTabGroup() throws Exception {
		Intent intent = click(home, "Second story");
		assertEquals(ContentActivityGroup.class.getName(), intent.getComponent().getClassName());
		ContentActivityGroup group = start(intent);
		assertEquals(2, group.tabItems.length);
		group.tabItems[1].performClick();
		waitFor(() -> ContentActivityGroup.titleText.getText().toString().equals("Site"));
		assertTrue(texts(group.getWindow().getDecorView()).contains("Pages"));
	}
}
