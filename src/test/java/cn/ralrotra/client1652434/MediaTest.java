/*
 * Robolectric tests of the picture preview, the full image viewer, and the media page's links that
 * open the viewer or the video player. The helpers chain together: preview taps the wall picture
 * on home, starts the preview activity and taps its image; viewer starts the intent that tap left
 * behind. mediaPage opens the media page and waits for its html, and follow passes one of its
 * links to the page's web view client, as a real view would.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.tap;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static cn.ralrotra.client1652434.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import cn.ralrotra.client1652434.modulepage.ModulePageActivity;
import stubserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	private main home;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
	}

	/** Home, the wall row's picture, its preview: the preview, with the viewer intent it started. */
	private ImageViewDialogActivity preview() throws Exception {
		// The wall row is built from server data, so the picture may appear only after a while.
		waitFor(() -> home.findViewById(R.id.picture) != null);
		tap(home.findViewById(R.id.picture));
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals("/images/banner1.png", intent.getStringExtra("SourceID"));
		ImageViewDialogActivity preview = start(intent);
		// Tapping the preview image starts the full viewer and finishes the preview, as the first
		// test checks.
		tap(preview.findViewById(R.id.preview_image));
		return preview;
	}

	private ImageViewerActivity viewer() throws Exception {
		return start(shadowOf(preview()).getNextStartedActivity());
	}

	/** The media page from home, with its html loaded. */
	private ModulePageActivity mediaPage() throws Exception {
		ModulePageActivity page = start(click(home, "Open the media page"));
		// The page's html is set with loadDataWithBaseURL once it arrives, so the test waits for
		// that call.
		waitFor(() -> shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
		return page;
	}

	/** Follows the page's link of scheme as the page's web view does; returns the started intent. */
	private static Intent follow(ModulePageActivity page, String scheme) {
		WebView web = (WebView) page.findViewById(R.id.webview);
		// Finds the first href using that scheme; with "video" it matches href="video:...".
		Matcher link = Pattern.compile("href=\"(" + scheme + ":[^\"]+)\"").matcher(shadowOf(web).getLastLoadDataWithBaseURL().data);
		assertTrue(link.find());
		// The client must claim the url, since these schemes are handled by the app rather than
		// loaded.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
		shadowOf(Looper.getMainLooper()).idle();
		// Null when the link asks first through a dialog instead of starting anything.
		return shadowOf(page).getNextStartedActivity();
	}

	@Test
	public void thePreviewOpensTheFullViewerAndCloses() throws Exception {
		ImageViewDialogActivity preview = preview();
		Intent intent = shadowOf(preview).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("/images/banner1.png", intent.getStringExtra("SourceID"));
		assertTrue(preview.isFinishing());
	}

	@Test
	public void theViewerLoadsReportsErrorsReloadsAndCloses() throws Exception {
		ImageViewerActivity viewer = viewer();
		WebView web = viewer.imageLoader;
		// The viewer loads server_url joined with the SourceID path.
		assertEquals(home.getString(R.string.server_url) + "/images/banner1.png", shadowOf(web).getLastLoadedUrl());
		// A load error is shown as a toast carrying the error's description.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_FAILED", shadowOf(web).getLastLoadedUrl());
		assertEquals("The image did not load: net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
		click(viewer, "Reload");
		assertEquals(1, shadowOf(web).getReloadInvocations());
		click(viewer, "Close");
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void theViewerMenuGoesHomeRefreshesAndHidesOnTouch() throws Exception {
		ImageViewerActivity viewer = viewer();
		View actions = viewer.findViewById(R.id.image_actions);
		click(viewer, "Menu");
		assertEquals(View.VISIBLE, viewer.imageMenuBar.getVisibility());
		tap(withText(actions, "Refresh"));
		// Refresh fetches the image itself and loads it as data embedding the file's Base64, so
		// the test waits for that data and compares it with the file's own bytes.
		waitFor(() -> shadowOf(viewer.imageLoader).getLastLoadDataWithBaseURL() != null);
		byte[] image = Files.readAllBytes(new File(ContentServer.DATA, "images/banner1.png").toPath());
		assertTrue(shadowOf(viewer.imageLoader).getLastLoadDataWithBaseURL().data.contains(Base64.getEncoder().encodeToString(image)));

		tap(withText(actions, "Home"));
		Intent intent = shadowOf(viewer).getNextStartedActivity();
		assertEquals(main.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());

		// Any touch on the image hides the menu bar.
		viewer.imageLoader.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.GONE, viewer.imageMenuBar.getVisibility());
	}

	@Test
	public void refreshingAMissingImageTellsTheError() throws Exception {
		// Started directly with a path that the server answers with 404.
		Intent intent = new Intent(home, ImageViewerActivity.class).putExtra("SourceID", "/images/none.png");
		ImageViewerActivity viewer = start(intent);
		click(viewer, "Menu");
		// Clearing the toasts first makes the wait below see only the refresh's toast.
		ShadowToast.reset();
		tap(withText(viewer.findViewById(R.id.image_actions), "Refresh"));
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The image did not load: The server answered 404"));
	}

	@Test
	public void anImageLinkAsksThenOpensTheViewer() throws Exception {
		ModulePageActivity page = mediaPage();
		// An image link starts nothing at once: it asks first, and the viewer opens only after
		// yes.
		assertEquals(null, follow(page, "img"));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("/images/picture.png", intent.getStringExtra("SourceID"));
	}

	@Test
	public void aVideoPlaysPausesSeeksAndStopsOnClose() throws Exception {
		Intent intent = follow(mediaPage(), "video");
		String url = intent.getStringExtra("SourceID");
		assertEquals(home.getString(R.string.server_url) + "/media/clip.mp4", url);
		// Registers a 10000 ms clip with no preparation delay, so the player can prepare for that
		// url.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
		ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup();
		MediaPlayerActivity player = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, player.findViewById(R.id.media_loading).getVisibility());
		assertEquals(View.VISIBLE, MediaPlayerActivity.getTimeText(player).getVisibility());
		assertEquals("film", MediaPlayerActivity.getTitleText(player).getText().toString());
		// Moving the clock 3 seconds gives 3000 of 10000 ms: the text reads 00:03 / 00:10 and the
		// bar holds 30 to 39, so progress is in hundredths of the clip.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		waitFor(() -> MediaPlayerActivity.getTimeText(player).getText().toString().equals("00:03 / 00:10"));
		assertEquals(3, MediaPlayerActivity.getProgressBar(player).getProgress() / 10);

		MediaPlayer media = MediaPlayerActivity.getPlayer(player);
		// The play button toggles playback and switches its icon between play and pause.
		tap(MediaPlayerActivity.getPlayButton(player));
		assertFalse(media.isPlaying());
		assertEquals(R.drawable.media_play, shadowOf(MediaPlayerActivity.getPlayButton(player).getDrawable()).getCreatedFromResId());
		tap(MediaPlayerActivity.getPlayButton(player));
		assertTrue(media.isPlaying());
		assertEquals(R.drawable.media_pause, shadowOf(MediaPlayerActivity.getPlayButton(player).getDrawable()).getCreatedFromResId());

		SeekBar seek = MediaPlayerActivity.getProgressBar(player);
		long seekedAt = SystemClock.uptimeMillis();
		// A user change to 50 hundredths seeks to 5000 ms of the 10000 ms clip.
		shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 50, true);
		shadowOf(Looper.getMainLooper()).idle();
		// a redrawn frame moves the test clock on, and the clip plays on from the seek
		assertEquals(5000, media.getCurrentPosition() - (SystemClock.uptimeMillis() - seekedAt));

		click(player, "Close");
		assertTrue(player.isFinishing());
		// Destroying the activity releases the player to END and shuts down the scheduler that
		// drives the time updates.
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
		assertTrue(MediaPlayerActivity.getScheduler(player).isShutdown());
	}
}
