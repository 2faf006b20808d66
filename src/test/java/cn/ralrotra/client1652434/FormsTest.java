package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.dialogAfter;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import stubserver.ContentServer;
import stubserver.FormService;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
	/**
	 * Temporary files for the picker, deleted by the rule after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private main home;

	@Before
	public void setUp() throws Exception {
		home = AppTestSupport.home();
	}

	private ActionActivity open(String item) throws Exception {
		ActionActivity form = start(click(home, item));
		// The form's loaded flag turns true once its entries are built; until then texts and
		// clicks would find nothing.
		waitFor(() -> form.loaded);
		return form;
	}

	/** The message of the shown alert, once it is not the progress spinner. */
	private static String reply() throws InterruptedException {
		// dialogAfter(null) waits past the progress spinner; String.valueOf turns a missing
		// message into "null" instead of failing.
		return String.valueOf(shadowOf(dialogAfter(null)).getMessage());
	}

	private static void touch(View view) {
		// Calls the view's touch listener directly with a down event; a view without one fails
		// with NullPointerException.
		shadowOf(view).getOnTouchListener().onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	private static View view(FileListActivity picker, int row) {
		// Builds the row from the adapter rather than the list's children, so rows that were never
		// laid out can still be clicked; a null convertView makes a fresh view each call.
		return picker.fileListView.getAdapter().getView(row, null, picker.fileListView);
	}

	private static void row(FileListActivity picker, String path) {
		// The path must be in the picker's current listing, whose order getFilePaths gives.
		view(picker, FileListActivity.getFilePaths(picker).indexOf(path)).performClick();
	}

	private static Map<String, Object> lastSubmission() {
		// The last entry of FormService.submissions, mapping entry names to sent values; only
		// valid after a send was stored.
		return FormService.submissions.get(FormService.submissions.size() - 1);
	}

	@Test
	public void aFormShowsItsEntriesAndButtonsWithTheTitleOnTheBar() throws Exception {
		ActionActivity form = open("Write to us");
		assertEquals("Write to us", form.titleText.getText().toString());
		assertTrue(texts(form.contentLayout).containsAll(Arrays.asList("Your name", "Topic", "Question", "Message", "Attachment",
				"Choose a file", "Send")));
	}

	@Test
	public void aButtonSendsTheFilledEntriesAndShowsTheReply() throws Exception {
		ActionActivity form = open("Write to us");
		((EditText) form.actionContent.entries.get(0).view).setText("Ann");
		// Tapping the "Question" entry hides primaryView and shows its choices in secondaryView;
		// picking a choice brings the form back.
		click(form, "Question");
		assertEquals(View.GONE, form.primaryView.getVisibility());
		ListView choices = (ListView) form.secondaryView;
		choices.performItemClick(choices, 2, 2);
		assertEquals(View.VISIBLE, form.primaryView.getVisibility());
		click(form, "Send");
		String reply = reply();
		// The reply's number equals the count of stored submissions, so it stays right when other
		// tests have sent forms first.
		assertEquals("Received, number " + FormService.submissions.size() + ".", reply);
		assertEquals("Ann", lastSubmission().get("Name"));
		// The choice at position 2 is sent under "Topic" as "Complaint".
		assertEquals("Complaint", lastSubmission().get("Topic"));
	}

	@Test
	public void aMissingRequiredEntryIsRefusedWithTheServersMessage() throws Exception {
		int stored = FormService.submissions.size();
		click(open("Write to us"), "Send");
		assertEquals("Please fill in: Your name.", reply());
		// A refused send stores nothing.
		assertEquals(stored, FormService.submissions.size());
	}

	@Test
	public void theChosenFileReturnsToTheFormAndCanBeCleared() throws Exception {
		File file = folder.newFile("note.txt");
		ActionActivity form = open("Write to us");
		Intent pick = click(form, "Choose a file");
		// The picker is started for a result with request code 3; the load-failure test below
		// replies with that code.
		assertEquals(3, shadowOf(form).getNextStartedActivityForResult().requestCode);
		FileListActivity picker = start(pick);
		// The first row is the parent folder, which at the root is the root itself.
		assertEquals("/", FileListActivity.getFilePaths(picker).get(0));
		ArrayList<String> folders = new ArrayList<String>();
		// Collects each ancestor of the file's folder, outermost first and without the root: for
		// /tmp/x/note.txt it gives /tmp then /tmp/x, so clicking them in order walks down from the
		// root.
		for (File f = file.getParentFile(); f.getParent() != null; f = f.getParentFile())
			folders.add(0, f.getPath());
		for (String path : folders)
			row(picker, path);
		// The first row goes up one folder, which the next assertion checks.
		row(picker, FileListActivity.getFilePaths(picker).get(0));
		assertEquals(file.getParentFile().getParent(), FileListActivity.getFilePaths(picker).get(0));
		// Going back into the folder, a tap on the file asks to confirm.
		row(picker, file.getParent());
		row(picker, file.getPath());
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Use this file?", shadowOf(ask).getMessage());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work the button posted so the picker has finished before its result is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(picker.isFinishing());
		shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		// The chosen path is shown followed by two spaces and a cross; tapping it clears the
		// selection and shows the choose button again.
		assertEquals(file.getPath() + "  ✕", ((TextView) form.chosenView).getText().toString());
		click(form, file.getPath() + "  ✕");
		assertNull(form.selection);
		assertEquals(View.VISIBLE, form.chooseView.getVisibility());
	}

	@Test
	public void theRootHasNoParentRowsShowSizesAndNoKeepsTheList() throws Exception {
		FileListActivity picker = start(click(open("Write to us"), "Choose a file"));
		// At the root the parent row stays on the root.
		row(picker, "/");
		assertEquals("/", FileListActivity.getFilePaths(picker).get(0));
		assertEquals("Parent folder", texts(view(picker, 0)).get(0));
		File big = folder.newFile("big.bin");
		FileOutputStream out = new FileOutputStream(big);
		out.write(new byte[1536]);
		out.close();
		// Lists the temporary folder directly: row 0 is the parent, so its only file, big.bin, is
		// row 1.
		FileListActivity.showDirectory(picker, folder.getRoot().getPath(), folder.getRoot().listFiles());
		assertEquals("big.bin", texts(view(picker, 1)).get(0));
		// 1536 bytes shows as 1KB, not 1.5 or 2.
		assertTrue(texts(view(picker, 1)).get(1).endsWith("    1KB"));
		row(picker, big.getPath());
		// The negative answer keeps the picker open.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertFalse(picker.isFinishing());
	}

	@Test
	public void aPhotoGoesToTheAppsFilesFolderAndIsSentWithTheForm() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ActionActivity form = open("Send a photo");
		Intent capture = click(form, "Take a photo");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The photo goes under the app's external files folder as camera.jpg, passed as the
		// "output" extra and created before the camera returns.
		File photo = new File(Environment.getExternalStorageDirectory(), "Android/data/" + form.getPackageName() + "/files/camera.jpg");
		assertEquals(Uri.fromFile(photo), capture.getParcelableExtra("output"));
		assertTrue(photo.exists());
		// The result carries no data; the form sends the file it named itself.
		shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
		click(form, "Send");
		reply();
		assertEquals(photo.getPath(), lastSubmission().get("Photo"));
	}

	@Test
	public void withoutStorageNoPhotoIsTaken() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// With storage removed no activity starts and the alert names the storage state.
		assertNull(click(open("Send a photo"), "Take a photo"));
		assertEquals("Storage is not available: removed", reply());
	}

	@Test
	public void afterALoadFailureTheRetryLoadsTheFormAndAppliesAResultThatCameBefore() throws Exception {
		ContentServer.stop();
		// The finally block restarts the server even when an assertion fails.
		try {
			ActionActivity form = start(click(home, "Write to us"));
			reply();
			assertFalse(form.progressDialog.isShowing());
			// The picker's result arrives before the form has loaded; after the retry the entry
			// shows it, so the form applies a result it got early.
			shadowOf(form).callOnActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("FilePath", "/a.txt"));
			AppTestSupport.server();
			// The error alert's positive button retries the load.
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			waitFor(() -> form.loaded);
			assertTrue(texts(form.contentLayout).containsAll(Arrays.asList("Your name", "/a.txt  ✕")));
		} finally {
			AppTestSupport.server();
		}
	}

	@Test
	public void theTitleBarGoesBackTogglesAndHidesTheMenuAndATabUsesTheGroupsBar() throws Exception {
		ActionActivity form = open("Write to us");
		form.btn_menu.performClick();
		assertEquals(View.VISIBLE, form.menuBar.getVisibility());
		form.btn_menu.performClick();
		assertEquals(View.GONE, form.menuBar.getVisibility());
		form.btn_menu.performClick();
		touch(form.titlebar);
		assertEquals(View.GONE, form.menuBar.getVisibility());
		form.btn_menu.performClick();
		touch(form.contentLayout);
		assertEquals(View.GONE, form.menuBar.getVisibility());
		form.btn_left.performClick();
		assertTrue(form.isFinishing());

		// In a tab the form fills the group's bars, reached through the ContentActivityGroup
		// class.
		ContentActivityGroup group = start(click(home, "Form in a tab"));
		ActionActivity inner = (ActionActivity) group.getLocalActivityManager().getCurrentActivity();
		waitFor(() -> inner.loaded);
		assertEquals("Write to us", ContentActivityGroup.titleText.getText().toString());
		ContentActivityGroup.menuBar.showMenu();
		touch(inner.contentLayout);
		assertEquals(View.GONE, ContentActivityGroup.menuBar.getVisibility());
	}
}
