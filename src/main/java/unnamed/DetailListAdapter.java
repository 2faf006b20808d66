/*
 * Feeds the post page's list from a mixed list of ZidBrief rows and LoadMoreItem entries, building
 * a fresh view on every call without reusing convertView. A LoadMoreItem becomes a centred text
 * view with this adapter as its click listener. Its click shows the activity's progress dialog and
 * starts PageLoader on a new thread.
 */
package unnamed;

import java.util.ArrayList;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.WeiboDetailPageActivity;

/**
 * The rows of one of a post's lists (ZidBrief: author, text, info line); a last LoadMoreItem row
 * loads the next page (PageLoader).
 */
public final class DetailListAdapter extends BaseAdapter implements View.OnClickListener {
	private final WeiboDetailPageActivity activity;
	private final Activity hostActivity;
	/**
	 * The element types are mixed and are told apart by instanceof in getView; getItemId is just
	 * the position.
	 */
	ArrayList items;

	public DetailListAdapter(WeiboDetailPageActivity activity, Activity hostActivity, ArrayList items) {
		this.activity = activity;
		this.hostActivity = hostActivity;
		this.items = items;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (this.items.get(position) instanceof LoadMoreItem) {
			TextView more = new TextView(this.hostActivity);
			more.setText(((LoadMoreItem) this.items.get(position)).label);
			more.setGravity(Gravity.CENTER);
			// These are raw pixels, not dp.
			more.setPadding(0, 24, 0, 24);
			more.setOnClickListener(this);
			return more;
		}
		// Any element that is not a LoadMoreItem must be a ZidBrief, or this cast throws
		// ClassCastException.
		ZidBrief row = (ZidBrief) this.items.get(position);
		View view = View.inflate(this.hostActivity, R.layout.weibo_row, null);
		((TextView) view.findViewById(R.id.row_name)).setText(row.user.name);
		WeiboDetailPageActivity.showContent(this.activity, row.contentParts, (TextView) view.findViewById(R.id.row_content));
		((TextView) view.findViewById(R.id.row_info)).setText(row.infoText);
		return view;
	}

	/** The "more" row: loads the next page of the shown list. */
	public final void onClick(View view) {
		WeiboDetailPageActivity.getProgressDialog(this.activity).show();
		new Thread(new PageLoader(this.activity)).start();
	}
}
