/*
 * Shows the activity's ContentItem list as square image cells, each columnWidth pixels on a side.
 * getView builds or reuses a MyGridImageView, starts a download of the item's image from a URL
 * sized to the cell, and attaches an ImageItemClickListener that runs one of the item's actions.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.component.MyGridImageView;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
	final CListGridActivity activity;
	/**
	 * Package-visible so ListUpdateTask can assign the grown list before calling
	 * notifyDataSetChanged.
	 */
	ArrayList items;
	private Context context;

	ImageGridAdapter(CListGridActivity paramCListGridActivity,
			Context paramContext) {
		super();
		this.activity = paramCListGridActivity;
		items = CListGridActivity.getContentItems(this.activity);
		context = paramContext;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		MyGridImageView cell;
		if (paramView == null) {
			ContentItem item = (ContentItem) items.get(paramInt);
			if (item == null)
				return null;
			cell = new MyGridImageView(context, true);
			cell.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth,
							activity.columnWidth));
			cell.setAdjustViewBounds(false);
		} else {
			cell = (MyGridImageView) paramView;
		}
		// Fetched again because the lookup above only runs when a new cell is made.
		ContentItem item = (ContentItem) items.get(paramInt);
		activity.imageDownload.download(this.context, ImageUrlBuilder
				.buildImageUrl(this.context, item.imageUrl,
						activity.columnWidth, activity.columnWidth), cell,
				activity.graybmp, 0, 0, null, 0);
		cell.setClickable(true);
		// A fresh listener is set on every bind, so a recycled cell always opens its current item.
		cell.setOnClickListener(new ImageItemClickListener(
				this, item));
		return cell;
	}
}
