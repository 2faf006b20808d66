package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.component.MyGridImageView;

import java.util.ArrayList;

/**
 * Adapter over the activity's content items, drawn as square image cells.
 */
public final class ImageGridAdapter extends BaseAdapter {
	final CListGridActivity activity;
	ArrayList items;
	private Context context;

	ImageGridAdapter(CListGridActivity paramCListGridActivity,
			Context paramContext) {
		super();
		this.activity = paramCListGridActivity;
		// Starts on the activity's shared content-item list; ListUpdateTask later reassigns items
		// and notifies on later pages.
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
		MyGridImageView localObject;
		if (paramView == null) {
			ContentItem paramView2 = (ContentItem) items.get(paramInt);
			if (paramView2 == null)
				return null;
			// New cells are square, columnWidth on each side; recycled cells are rebound to this
			// position below.
			localObject = new MyGridImageView(context, true);
			((MyGridImageView) localObject)
					.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth,
							activity.columnWidth));
			((MyGridImageView) localObject).setAdjustViewBounds(false);
		} else {
			localObject = (MyGridImageView) paramView;
		}
		ContentItem paramViewGroup2 = (ContentItem) items.get(paramInt);
		// Requests the image at columnWidth by columnWidth, with graybmp shown as the placeholder.
		activity.imageDownload.download(this.context, ImageUrlBuilder
				.buildImageUrl(this.context, paramViewGroup2.imageUrl,
						activity.columnWidth, activity.columnWidth), ((MyGridImageView) localObject),
				activity.graybmp, 0, 0, null, 0);
		((MyGridImageView) localObject).setClickable(true);
		((MyGridImageView) localObject).setOnClickListener(new ImageItemClickListener(
				this, paramViewGroup2));
		// The click listener is replaced on every bind so a recycled cell opens its current item.
		return localObject;
	}
}
