/*
 * Builds and submits a form defined by the server. onCreate takes the ActionItem from the intent,
 * adds ActionContentLayout and wires the choice list. addActionView turns each ActionEntry into a
 * label plus an EditText, a choice Button, or a pick button with a status text. A choice hides the
 * form and shows a list whose click writes the value back and returns to the form. Camera or
 * file-list results go through onActivityResult, which keeps them in the pending fields until
 * loaded is true. openAction encodes the entries into the submit URL, requests it off the main
 * thread and posts the reply as an alert.
 */
package cn.ralrotra.client1652434;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.ActionContent;
import unnamed.ActionContentLayout;
import unnamed.ActionEntry;
import unnamed.ActionItem;
import unnamed.ActionLoadTask;
import unnamed.CameraCaptureListener;
import unnamed.HttpClient;
import unnamed.ImageUrlBuilder;
import unnamed.ItemDialogData;
import unnamed.NoOpEditorActionListener;
import unnamed.OpenFileListClickListener;
import unnamed.ResetStateClickListener;
import unnamed.ServerConfig;
import unnamed.ShowMainViewClickListener;

/**
 * An action form (extra "ActionItem", its contentId the form): the server's entries and buttons; a
 * button sends the filled entries. A photo or file entry holds the chosen path (selection); a choice
 * entry picks its value in a list (the secondary view) shown in place of the form.
 */
public class ActionActivity extends BaseActivity {
	/**
	 * Read from the "ActionItem" intent extra in onCreate.
	 */
	public ActionItem action;
	public LinearLayout contentLayout;
	public ProgressDialog progressDialog;
	/**
	 * Until this is true, onActivityResult stores a result in the pending fields instead of
	 * applying it.
	 */
	public boolean loaded;
	public ActionContent actionContent;
	/**
	 * One path shared by every photo or file entry; openAction sends it for each entry whose view
	 * is null, or "" while nothing has been picked.
	 */
	public Object selection;
	/**
	 * Overwritten by each photo or file entry that addActionView builds, so handleAction updates
	 * only the last such entry's button and status text.
	 */
	public View chooseView, chosenView;
	/**
	 * Set when a choice button is clicked; the list's item click writes the picked text into this
	 * entry's button.
	 */
	public ActionEntry currentEntry;
	public View primaryView, primaryBar, secondaryView, secondaryBar;
	/**
	 * Created with the activity, so runnables posted from openAction's worker thread run on the
	 * main thread.
	 */
	public final Handler handler = new Handler();
	private boolean innerMode, pendingAction;
	private int pendingType, pendingValue;
	private Intent pendingExtra;
	private final ActionLoadTask loadTask = new ActionLoadTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// The findViewById lookups below can only find the form, choice list and choice bar once
		// this layout has been added.
		mainview.addView(new ActionContentLayout(this, this));
		primaryView = findViewById(R.id.action_form);
		// In inner mode the bar that is hidden with the form is the parent group's title bar, not
		// this activity's own.
		primaryBar = innerMode ? ((ContentActivityGroup) getParent()).titleBar : titlebar;
		secondaryView = findViewById(R.id.action_choices);
		secondaryBar = findViewById(R.id.action_choice_bar);
		// Clicking the choice bar leads back to the form; the item click below triggers it with
		// performClick after writing the value.
		secondaryBar.setOnClickListener(new ShowMainViewClickListener(this));
		((ListView) secondaryView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list's adapter holds currentEntry's choices, so the clicked string becomes
				// that entry's value, which openAction later reads from the button text.
				currentEntry.view.setText((String) parent.getItemAtPosition(position));
				secondaryBar.performClick();
			}
		});
	}

	public static void setInnerMode(ActionActivity a, boolean inner) {
		a.innerMode = inner;
	}

	public static boolean isInnerMode(ActionActivity a) {
		return a.innerMode;
	}

	public static Runnable getLoadTask(ActionActivity a) {
		return a.loadTask;
	}

	public static void hideProgress(ActionActivity a) {
		a.progressDialog.dismiss();
	}

	/** Adds entry's label and its control to container. */
	public static void addActionView(final ActionActivity a, LinearLayout container, final ActionEntry entry, int index) {
		TextView label = new TextView(a);
		label.setText(entry.title);
		container.addView(label);
		View control;
		// Entry types are matched by exact string: "text", "choice", and anything else is handled
		// as a photo or file picker.
		if (entry.type.equals("text")) {
			EditText edit = new EditText(a);
			edit.setText(entry.value);
			edit.setOnEditorActionListener(new NoOpEditorActionListener(a));
			// Storing the control in entry.view is what lets openAction read the typed text on
			// submit.
			control = entry.view = edit;
		} else if (entry.type.equals("choice")) {
			control = entry.view = new Button(a);
			entry.view.setText(entry.value);
			// The hint shows only while the button text, taken from entry.value, is empty.
			entry.view.setHint(R.string.form_choose);
			control.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Recorded before the list is shown so the shared item-click listener knows
					// which entry to fill.
					a.currentEntry = entry;
					((TextView) a.secondaryBar).setText(a.getString(R.string.form_back, entry.title));
					((ListView) a.secondaryView).setAdapter(new ArrayAdapter<String>(a, android.R.layout.simple_list_item_1, entry.choices));
					// Form and its bar are hidden and the choice list and its bar shown, so the
					// list takes the form's place until the choice bar is clicked.
					a.primaryView.setVisibility(View.GONE);
					a.primaryBar.setVisibility(View.GONE);
					a.secondaryView.setVisibility(View.VISIBLE);
					a.secondaryBar.setVisibility(View.VISIBLE);
				}
			});
		} else {
			Button choose = new Button(a);
			boolean photo = entry.type.equals("photo");
			choose.setText(photo ? R.string.form_photo : R.string.form_file);
			// "photo" starts the camera (result request 1 in handleAction); any other type opens
			// the file list (request 3).
			choose.setOnClickListener(photo ? new CameraCaptureListener(a) : new OpenFileListClickListener(a));
			container.addView(choose);
			a.chooseView = choose;
			control = a.chosenView = new TextView(a);
			// Hidden until handleAction has a selection; clicking it runs ResetStateClickListener.
			control.setVisibility(View.GONE);
			control.setOnClickListener(new ResetStateClickListener(a));
		}
		container.addView(control);
	}

	/** Applies the result of the camera (request 1) or the file list (request 3) to the photo or file entry. */
	public void handleAction(int requestCode, int resultCode, Intent data) {
		// Cancelled results and any request code other than 1 or 3 leave the form unchanged.
		if (resultCode != RESULT_OK || (requestCode != 1 && requestCode != 3))
			return;
		// A camera result carries no path, so the fixed file camera.jpg under
		// Android/data/<package>/files is used; a file-list result supplies its path in the
		// "FilePath" extra.
		selection = requestCode == 1 ? new File(Environment.getExternalStorageDirectory(), "Android/data/" + getPackageName()
				+ "/files/camera.jpg").getPath() : data.getStringExtra("FilePath");
		((TextView) chosenView).setText(getString(R.string.form_chosen, selection));
		// The pick button is swapped for the status text showing the chosen path.
		chooseView.setVisibility(View.GONE);
		chosenView.setVisibility(View.VISIBLE);
	}

	/** A result that arrives before the form has loaded is kept until it has. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (loaded) {
			handleAction(requestCode, resultCode, data);
		} else {
			// Only one result is kept; a second result before loading replaces the first.
			pendingType = requestCode;
			pendingValue = resultCode;
			pendingExtra = data;
			pendingAction = true;
		}
	}

	public static boolean hasPendingAction(ActionActivity a) {
		return a.pendingAction;
	}

	public static int getPendingType(ActionActivity a) {
		return a.pendingType;
	}

	public static int getPendingValue(ActionActivity a) {
		return a.pendingValue;
	}

	public static Intent getPendingExtra(ActionActivity a) {
		return a.pendingExtra;
	}

	/**
	 * A null argument throws when it is unboxed.
	 */
	public static void setPendingAction(ActionActivity a, Boolean pending) {
		a.pendingAction = pending;
	}

	/** Sends entries' values (a photo or file entry: the selection) with button item's form and shows the reply. */
	public static void openAction(final ActionActivity a, final Context context, final ActionItem item, ArrayList entries) {
		// Each entry adds "&name=value" with both parts URL-encoded; for example name "q" and
		// value "a b" give "&q=a+b".
		String values = "";
		for (Object o : entries) {
			ActionEntry entry = (ActionEntry) o;
			// The value comes from the entry's control when it has one, else from the shared
			// selection, else "".
			String value = entry.view != null ? entry.view.getText().toString() : a.selection == null ? "" : a.selection.toString();
			values += "&" + URLEncoder.encode(entry.name) + "=" + URLEncoder.encode(value);
		}
		// Query order: ActionID, the entry values, the item's own param, then the common
		// parameters.
		final String url = ServerConfig.getBaseUrl(context, item.serverKey) + "/action/ActionSubmit." + ServerConfig.dynaPageExtension
				+ "?ActionID=" + item.contentId + values + item.param + ServerConfig.getCommonParams(context);
		final ProgressDialog progress = ImageUrlBuilder.showProgress(a, null, a.getString(R.string.str_loading), false);
		new Thread() {
			public void run() {
				String message;
				try {
					// A request or JSON failure still yields an alert, with the exception's
					// message as the text.
					message = ItemDialogData.of(new JSONObject(HttpClient.request(context, url, 0, false, true))).message;
				} catch (Exception e) {
					message = e.getMessage();
				}
				final String reply = message;
				// Dismissing the dialog and showing the alert are views, so both run through the
				// handler on the main thread.
				a.handler.post(new Runnable() {
					public void run() {
						progress.dismiss();
						ImageUrlBuilder.showAlert(a, a.getString(R.string.str_prompt), reply, R.drawable.ic_launcher);
					}
				});
			}
		}.start();
	}
}
