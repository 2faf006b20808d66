/*
 * Shows a non-cancelable dialog for the action from the intent, falling back to a default title
 * and empty text when the extra is absent.
 */
package cn.ralrotra.client1652434.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.ralrotra.client1652434.R;
import unnamed.ActionItem;
import unnamed.AlertDialogClickListener;

/**
 * Shows the text of an alert action (extra "ActionItem"); its button hands the action's uiControl
 * back as the result.
 */
public class AlertDialogActivity extends Activity {
	private ActionItem action;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// Not cancelable, so back and outside taps cannot dismiss it; it closes only through its
		// button.
		new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher).setTitle(action == null ? getString(R.string.str_prompt) : action.name)
				.setMessage(action == null ? "" : action.param).setCancelable(false)
				.setPositiveButton(R.string.str_confirm, new AlertDialogClickListener(this)).show();
	}

	public static boolean hasAction(AlertDialogActivity activity) {
		return activity.action != null;
	}

	/**
	 * Valid only when hasAction is true; with no action the field read throws.
	 */
	public static int getActionType(AlertDialogActivity activity) {
		return activity.action.uiControl;
	}
}
