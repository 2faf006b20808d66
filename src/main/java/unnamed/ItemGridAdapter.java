/*
 * Shows the activity's ContentEntry list as square image cells columnWidth pixels wide. getView
 * builds or reuses a MyGridImageView, downloads the entry's image from a URL sized by width only,
 * and attaches an ItemGridClickListener, which reloads the grid for that entry.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.component.MyGridImageView;

import java.util.ArrayList;

public final class ItemGridAdapter extends BaseAdapter
{
	final CListGridActivity activity;
	/**
	 * Package-visible so ListUpdateTask can assign the grown list on later pages before
	 * notifyDataSetChanged.
	 */
	ArrayList items;
	private Context context;

	ItemGridAdapter(CListGridActivity paramCListGridActivity, Context paramContext)
	{
		this.activity = paramCListGridActivity;
		this.items = CListGridActivity.getContentEntries(this.activity);
		this.context = paramContext;
	}

	@Override
	public final int getCount()
	{
		return this.items.size();
	}

	@Override
	public final Object getItem(int paramInt)
	{
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt)
	{
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		MyGridImageView cell;
		if (paramView == null)
		{
			ContentEntry item = (ContentEntry)this.items.get(paramInt);
			if (item == null)
			{
				return null;
			}

			cell = new MyGridImageView(this.context, true);
			cell.setLayoutParams(new AbsListView.LayoutParams(this.activity.columnWidth, this.activity.columnWidth));
			cell.setAdjustViewBounds(false);
			// CENTER shows the image at its own size, cropped or padded within the cell rather
			// than stretched to fit.
			cell.setScaleType(ImageView.ScaleType.CENTER);
		}
		else
		{
			cell = (MyGridImageView)paramView;
		}
		// Fetched again because the lookup above only runs when a new cell is made.
		ContentEntry item = (ContentEntry)this.items.get(paramInt);
		this.activity.imageDownload.download(this.context, ImageUrlBuilder.buildWidthUrl(this.context, item.imageUrl, this.activity.columnWidth), cell, this.activity.graybmp, 0, 0, null, 0);
		cell.setClickable(true);
		// A fresh listener on every bind keeps a recycled cell tied to its current entry.
		cell.setOnClickListener(new ItemGridClickListener(this, item));
		return cell;
	}
}
