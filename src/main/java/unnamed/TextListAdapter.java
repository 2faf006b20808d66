/*
 * Entries come from the activity once, at construction, and each cell is a plain padded TextView
 * showing one entry's title.
 */
package unnamed;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;

/**
 * The image-and-text grid's entries as titles; a tap loads the entry's items from page 1.
 */
public final class TextListAdapter extends BaseAdapter {
	final CListGridImgTxtActivity activity;
	ArrayList<ContentEntry> entries;

	TextListAdapter(CListGridImgTxtActivity activity, Context context) {
		this.activity = activity;
		// getCount, getItem and getView all read this list.
		this.entries = CListGridImgTxtActivity.getEntries(activity);
	}

	public int getCount() {
		return this.entries.size();
	}

	public Object getItem(int position) {
		return this.entries.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final ContentEntry entry = this.entries.get(position);
		// A recycled cell is kept as it is. Only its padding (in pixels), text and listener are
		// set again.
		TextView cell = convertView != null ? (TextView) convertView : new TextView(this.activity);
		cell.setPadding(16, 24, 16, 24);
		cell.setText(entry.title);
		// A new listener is set on every bind, so a reused cell opens the entry now at its
		// position, not the one it first showed.
		cell.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CListGridImgTxtActivity.closeMenu(activity);
				// The menu is closed first, and the entry's id must be on the shared action item
				// before loadActionItem runs.
				activity.actionItem.contentId = entry.id;
				CListGridImgTxtActivity.loadActionItem(activity, activity);
			}
		});
		return cell;
	}
}
