package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;

import java.util.ArrayList;

/**
 * A listener that hands the clicked action to ActionActivity.
 */
final class ActionClickListener implements View.OnClickListener {
	/**
	 * Initializes a new instance of the ActionClickListener class.
	 * 
	 * @param task The task that created this listener.
	 * @param action The action to open.
	 * @param actions The action list passed along with it.
	 */
	ActionClickListener(ActionBuildTask task, ActionItem action, ArrayList actions) {
		this.parent = task;
		this.item = action;
		this.items = actions;
	}
	
	/**
	 * Opens the item through the activity of the task's owner, using the clicked view's context
	 * and passing the whole list along.
	 */
	@Override
	public final void onClick(View v) {
		ActionActivity.openAction(this.parent.owner.activity, v.getContext(), this.item, this.items);
	}
	
	private ActionBuildTask parent;
	private ActionItem item;
	private ArrayList items;
}
