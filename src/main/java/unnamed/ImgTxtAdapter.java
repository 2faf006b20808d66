/*
 * Backs the grid with the activity's item list, taken once when the adapter is built. Each getView
 * reuses or creates a cell, sizes and clears its image, and asks the activity's downloader for a
 * server-scaled copy. It then sets the title and replaces the cell's click listener.
 */
package unnamed;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;
import cn.ralrotra.client1652434.component.MyGridImageTextItem;

/**
 * The image-and-text grid's content items: each one's image above its title, itemWidth wide; a tap
 * runs the item's preferred action, or its first.
 */
public final class ImgTxtAdapter extends BaseAdapter {
	final CListGridImgTxtActivity activity;
	ArrayList<ContentItem> items;

	ImgTxtAdapter(CListGridImgTxtActivity activity, Context context) {
		this.activity = activity;
		this.items = CListGridImgTxtActivity.getItems(activity);
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final ContentItem item = this.items.get(position);
		// The casts below rely on the cell's child 0 being an ImageView and child 1 a TextView.
		MyGridImageTextItem cell = convertView != null ? (MyGridImageTextItem) convertView : new MyGridImageTextItem(this.activity, null, "");
		ImageView image = (ImageView) cell.getChildAt(0);
		// Four-by-three cells: an itemWidth of 200 gives a height of 150; 201 also gives 150
		// through integer division.
		int height = this.activity.itemWidth * 3 / 4;
		image.setLayoutParams(new LinearLayout.LayoutParams(this.activity.itemWidth, height));
		// Clearing stops a reused cell from showing the previous item's picture until the new one
		// arrives.
		image.setImageDrawable(null);
		// The downloader shows only the last address asked for a view, so a slower earlier load
		// cannot overwrite this one. Cache time 0 means the reply is fetched afresh each time.
		this.activity.imageDownload.download(this.activity, ImageUrlBuilder.buildImageUrl(this.activity, item.imageUrl, this.activity.itemWidth, height),
				image, null, 0, 0, null, 0);
		((TextView) cell.getChildAt(1)).setText(item.title);
		cell.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An item without actions ignores the tap.
				if (item.actionItems.isEmpty())
					return;
				// Falls back to the first action; the loop replaces it with the first one marked
				// isDefault.
				ActionItem action = item.actionItems.get(0);
				for (ActionItem candidate : item.actionItems)
					if (candidate.isDefault) {
						action = candidate;
						break;
					}
				// The activity's menu is closed before the action runs.
				CListGridImgTxtActivity.closeMenu(activity);
				ActionHelper.performAction(activity, action);
			}
		});
		return cell;
	}
}
