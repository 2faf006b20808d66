/*
 * Builds the menu as two stacked children: a horizontal strip of app entries made once here, and a
 * vertical list of text rows that setlistAdapter empties and refills on every call. Every row, of
 * either kind, gets an EntryClick, which hands its ActionItem to ActionHelper. It uses the
 * activity from the last setlistAdapter call, or the view's own context before any such call.
 * showMenu, hideMenu and toggleMenu change nothing but visibility and drawing order.
 */
package cn.ralrotra.client1652434.component;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.R;
import unnamed.ActionHelper;
import unnamed.ActionItem;

/**
 * The menu of a screen: the app's entries, then the page's own actions. Hidden until shown; an
 * entry hides it and runs its action.
 */
public class MenuBar extends LinearLayout {
	/**
	 * Only this container is rebuilt by setlistAdapter, so the app-entry strip, a separate
	 * sibling, survives every refill.
	 */
	private final LinearLayout pageItems;
	private Activity activity;

	public MenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setVisibility(GONE);
		LinearLayout entries = new LinearLayout(context);
		ArrayList<ActionItem> appEntries = ActionHelper.getAppEntries(context);
		TypedArray icons = getResources().obtainTypedArray(R.array.app_entry_icons);
		for (int i = 0; i < appEntries.size(); i++) {
			// Icon i is paired with entry i by index, so the app_entry_icons array must list icons
			// in the same order as getAppEntries returns entries.
			MyGridImageTextItem item = new MyGridImageTextItem(context, icons.getDrawable(i), appEntries.get(i).name);
			item.setOnClickListener(new EntryClick(appEntries.get(i)));
			// Width 0 with weight 1 splits the strip equally; with four entries each cell gets a
			// quarter of the width.
			entries.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		icons.recycle();
		addView(entries);
		pageItems = new LinearLayout(context);
		pageItems.setOrientation(VERTICAL);
		addView(pageItems);
	}

	/** The page's actions (null: none), run from activity. */
	public void setlistAdapter(Activity activity, ArrayList<ActionItem> items) {
		this.activity = activity;
		// Clearing first makes a second call replace the page rows instead of appending to them.
		pageItems.removeAllViews();
		for (int i = 0; items != null && i < items.size(); i++) {
			TextView row = new TextView(getContext());
			row.setText(items.get(i).name);
			row.setTextColor(getResources().getColor(R.color.menu_text));
			row.setPadding(20, 16, 20, 16);
			row.setOnClickListener(new EntryClick(items.get(i)));
			pageItems.addView(row);
		}
	}

	public void showMenu() {
		setVisibility(VISIBLE);
		// Raising the view makes it draw above its siblings in the parent while shown.
		bringToFront();
	}

	public void hideMenu() {
		setVisibility(GONE);
	}

	public void toggleMenu() {
		if (getVisibility() == VISIBLE)
			hideMenu();
		else
			showMenu();
	}

	private class EntryClick implements OnClickListener {
		private final ActionItem item;

		EntryClick(ActionItem item) {
			this.item = item;
		}

		public void onClick(View v) {
			// The menu is hidden before the action runs, so it is already closed if the action
			// opens another screen.
			hideMenu();
			ActionHelper.performAction(activity != null ? activity : getContext(), item);
		}
	}
}
