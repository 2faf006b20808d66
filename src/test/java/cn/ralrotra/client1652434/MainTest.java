package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.ViewGroup;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Before
	public void setUp() throws Exception {
		AppTestSupport.server();
	}

	@Test
	public void startShowsTheHomeFromTheServer() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ViewGroup modules = (ViewGroup) activity.findViewById(R.id.layout);
		waitFor(() -> modules.getChildCount() > 0);
		assertTrue(texts(modules).contains("Highlights"));
	}
}
