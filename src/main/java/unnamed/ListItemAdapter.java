/*
 * Supplies the rows of the manager's list view, drawing ordinary ActionGroup entries with icon,
 * title and a subscribe button, and a trailing MoreItem as a load-more row. Row state comes from
 * ZIDManage: its loading flag decides whether the load-more row shows progress or is clickable.
 * AppendItemsTask replaces items and notifies the adapter as pages arrive.
 */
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
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;

public final class ListItemAdapter extends BaseAdapter {
	private ZIDManage manager;

	/**
	 * Package-visible so AppendItemsTask can swap in the manager's list before notifying.
	 */
	ArrayList items;

	private int layoutRes;

	private LayoutInflater inflater;

	/**
	 * Must be the ZIDManage itself, because getView and LoadMoreClickListener cast it to that
	 * type.
	 */
	Context context;

	ListItemAdapter(ZIDManage paramZIDManage, Context paramContext,
			ArrayList paramArrayList) {
		this.manager = paramZIDManage;
		this.items = paramArrayList;
		this.layoutRes = R.layout.list_item;
		this.context = paramContext;
		this.inflater = ((LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	/**
	 * The position serves as the id, so ids are not stable across appends.
	 */
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		View localView = paramView;
		// A recycled row keeps its earlier state but for the views set below; an item row shows its
		// icon again, which a load-more row hides, and a load-more row hides the item's button.
		if (paramView == null)
			localView = this.inflater.inflate(this.layoutRes, paramViewGroup, false);
		// Every entry must be an ActionGroup. A null entry returns the view without changes.
		ActionGroup item = (ActionGroup) this.items.get(paramInt);
		if (item != null) {
			// Rows alternate: position 0 is AliceBlue, position 1 is grid_item_normal, position 2
			// is AliceBlue again.
			if (paramInt % 2 == 1) {
				localView.setBackgroundColor(localView.getResources().getColor(R.color.grid_item_normal));
			} else {
				localView.setBackgroundColor(localView.getResources().getColor(R.color.AliceBlue));
			}
			// A new touch listener, given this row's position, is set on every bind.
			localView.setOnTouchListener(new ItemTouchListener(this, paramInt));
			if ((item instanceof MoreItem)) {
				// the "load more" row is only shown while no page is loading; meanwhile it shows
				// its progress
				if (!((ZIDManage) this.context).loading) {
					// The row shows only its title, with at least two lines.
					localView.findViewById(R.id.iv_lv_info).setVisibility(View.GONE);
					TextView localTextView1 = (TextView) localView
							.findViewById(R.id.tv_lv_item_title);
					localTextView1.setVisibility(View.VISIBLE);
					localTextView1.setText(item.title);
					localTextView1.setMinLines(2);
					localView.findViewById(R.id.lv_item_badge).setVisibility(View.GONE);
					localView.findViewById(R.id.lv_item_link).setVisibility(View.GONE);
					localView.findViewById(R.id.lv_item_button).setVisibility(View.GONE);
					localView.findViewById(R.id.lv_item_progress).setVisibility(View.GONE);
					localView.setOnClickListener(new LoadMoreClickListener(this));
				} else {
					localView.findViewById(R.id.iv_lv_info).setVisibility(View.GONE);
					localView.findViewById(R.id.tv_lv_item_title).setVisibility(View.GONE);
					localView.findViewById(R.id.lv_item_button).setVisibility(View.GONE);
					// Only progress shows while a page loads.
					localView.findViewById(R.id.lv_item_progress).setVisibility(View.VISIBLE);
					// Clearing the click listener keeps a second tap from starting another load
					// while one runs.
					localView.setOnClickListener(null);
				}
			} else {
				// Ordinary items open through ZIDItemClickListener, while a MoreItem row uses
				// LoadMoreClickListener.
				localView.setClickable(true);
				localView.setOnClickListener(new ZIDItemClickListener(this, item));
				Button localButton = (Button) localView.findViewById(R.id.lv_item_button);
				// The subscribe button appears only when both zid_nobutton strings are empty; if
				// either has text, it is hidden.
				if ((this.context.getString(R.string.zid_nobutton_b).equals(""))
						&& (this.context.getString(R.string.zid_nobutton_a).equals(""))) {
					localButton.setVisibility(View.VISIBLE);
					// Selected items offer unsubscribing, the others subscribing.
					if (item.selected) {
						localButton.setText(R.string.zid_unsubscribe);
					} else {
						localButton.setText(R.string.zid_subscribe);
					}
					// A new button listener, tied to this item, is set on each bind.
					localButton.setOnClickListener(new ItemActionListener(this, item, localButton));
				} else {
					localButton.setVisibility(View.GONE);
				}

				localView.findViewById(R.id.lv_item_progress).setVisibility(View.GONE);
				localView.findViewById(R.id.iv_lv_info).setVisibility(View.VISIBLE);
				// The "{0}" placeholder picks the icon size; for example "icon_{0}.png" becomes
				// "icon_32x32.png". imageUrl must not be null.
				String imageUrl = item.imageUrl.replace("{0}", "32x32");
				// An empty URL skips the download.
				if (!imageUrl.equals("")) {
					ImageView localImageView = (ImageView) localView
							.findViewById(R.id.iv_lv_info);
					this.manager.imageDownload.download(this.context, imageUrl,
							localImageView, null, 0, 0, null, 0);
				}
				TextView localTextView2 = (TextView) localView
						.findViewById(R.id.tv_lv_item_title);
				localTextView2.setVisibility(View.VISIBLE);
				localTextView2.setText(item.title);
				localView.findViewById(R.id.lv_item_badge).setVisibility(View.GONE);
				localTextView2.setMinLines(2);
			}
		}
		return localView;
	}
}
