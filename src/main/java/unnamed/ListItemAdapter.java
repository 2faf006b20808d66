package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1652434.ZIDManage;

import java.util.ArrayList;

/**
 * Adapter for feed rows. The context must be the ZIDManage itself, because MoreItem rows cast it
 * back to read loading.
 */
public final class ListItemAdapter extends BaseAdapter {
	private ZIDManage manager;

	ArrayList items;

	private int layoutRes;

	private LayoutInflater inflater;

	Context context;

	ListItemAdapter(ZIDManage paramZIDManage, Context paramContext,
			ArrayList paramArrayList) {
		this.manager = paramZIDManage;
		this.items = paramArrayList;
		this.layoutRes = 2130903071;
		this.context = paramContext;
		this.inflater = ((LayoutInflater) this.context
				.getSystemService("layout_inflater"));
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		int i = this.layoutRes;
		View localView = paramView;
		// A recycled row keeps its earlier state but for the views set below; an item row shows its
		// icon again, which a load-more row hides, and a load-more row hides the item's button.
		if (paramView == null)
			localView = this.inflater.inflate(i, paramViewGroup, false);
		// Every entry must be a ActionGroup. A null entry returns the view without changes.
		ActionGroup localFeedItem2 = (ActionGroup) this.items.get(paramInt);
		if (localFeedItem2 != null) {
			// Example: position 3 gets the odd-row color and position 0 the even-row color.
			if (paramInt % 2 == 1) {
				int i9 = localView.getResources().getColor(2131230752);
				localView.setBackgroundColor(i9);
			} else {
				int i8 = localView.getResources().getColor(2131230753);
				localView.setBackgroundColor(i8);
			}
			localView.setOnTouchListener(new ItemTouchListener(this, paramInt));
			if ((localFeedItem2 instanceof MoreItem)) {
				// the "load more" row is only shown while no page is loading; meanwhile it shows
				// its progress
				if (!((ZIDManage) this.context).loading) {
					View localView1 = localView.findViewById(2131296420);
					// 8 is View.GONE and 0 is View.VISIBLE. The row shows only its title, with at
					// least two lines.
					int i7 = 8;
					localView1.setVisibility(i7);
					TextView localTextView1 = (TextView) localView
							.findViewById(2131296410);
					int i6 = 0;
					localTextView1.setVisibility(i6);
					String str1 = localFeedItem2.title;
					localTextView1.setText(str1);
					int i5 = 2;
					localTextView1.setMinLines(i5);
					View localView2 = localView.findViewById(2131296423);
					int i4 = 8;
					localView2.setVisibility(i4);
					View localView3 = localView.findViewById(2131296421);
					int i3 = 8;
					localView3.setVisibility(i3);
					localView.findViewById(2131296422).setVisibility(8);
					localView.findViewById(2131296425).setVisibility(8);
					LoadMoreClickListener localLoadMoreClickListener = new LoadMoreClickListener(
							this);
					localView.setOnClickListener(localLoadMoreClickListener);
				} else {
					localView.findViewById(2131296420).setVisibility(8);
					localView.findViewById(2131296410).setVisibility(8);
					localView.findViewById(2131296422).setVisibility(8);
					localView.findViewById(2131296425).setVisibility(0);
					localView.setOnClickListener(null);
				}
			} else {
				// Ordinary items open through ZIDItemClickListener, while a MoreItem row uses
				// LoadMoreClickListener.
				localView.setClickable(true);
				ZIDItemClickListener localItemClickListener3 = new ZIDItemClickListener(
						this, localFeedItem2);
				localView.setOnClickListener(localItemClickListener3);
				Button localButton = (Button) localView.findViewById(2131296422);
				String str2 = this.context.getString(2131165497);
				String str3 = "";
				// The action button appears only when both string resources are empty; otherwise
				// it is hidden.
				if ((str2.equals(str3))
						&& (this.context.getString(2131165493).equals(""))) {
					int j = 0;
					localButton.setVisibility(j);
					// The button label follows the item's selected flag.
					if (localFeedItem2.selected) {
						int k = 2131165311;
						localButton.setText(k);
					} else {
						int k = 2131165312;
						localButton.setText(k);
					}
					ItemActionListener localItemActionListener = new ItemActionListener(
							this, localFeedItem2, localButton);
					localButton.setOnClickListener(localItemActionListener);
				} else {
					int m = 8;
					localButton.setVisibility(m);
				}

				View localView4 = localView.findViewById(2131296425);
				int i1 = 8;
				localView4.setVisibility(i1);
				localView.findViewById(2131296420).setVisibility(0);
				// The {0} placeholder in the image URL becomes the 32x32 size. An empty result
				// skips the download.
				String str4 = localFeedItem2.imageUrl.replace("{0}", "32x32");
				String str5 = "";
				if (!str4.equals(str5)) {
					ImageView localImageView = (ImageView) localView
							.findViewById(2131296420);
					Context localContext = this.context;
					this.manager.imageDownload.download(localContext, str4,
							localImageView, null, 0, 0, null, 0);
				}
				TextView localTextView2 = (TextView) localView
						.findViewById(2131296410);
				int i10 = 0;
				localTextView2.setVisibility(i10);
				localTextView2.setText(localFeedItem2.title);
				View localView5 = localView.findViewById(2131296423);
				int i11 = 8;
				localView5.setVisibility(i11);
				int i12 = 2;
				localTextView2.setMinLines(i12);
			}
		}
		return localView;
	}
}
