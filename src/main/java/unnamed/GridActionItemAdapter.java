/*
 * Feeds a list of ActionItem objects into an adapter view as rows inflated from action_item_row,
 * each with a title and an icon. getView reuses a recycled row through the holder kept in its tag.
 * It colours the title by comparing the row position with the activity's selected index, then
 * attaches a GridActionItemClickListener to the title. That listener reads the activity and
 * context fields back from this adapter, so both must stay set for the adapter's lifetime.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;

public final class GridActionItemAdapter extends BaseAdapter {
	final CListGridActivity activity;
	Context context;
	private ArrayList items;
	private LayoutInflater inflater;

	public GridActionItemAdapter(
			CListGridActivity paramCListGridActivity,
			Context paramContext, ArrayList paramArrayList) {
		super();
		this.activity = paramCListGridActivity;
		this.context = paramContext;
		this.items = paramArrayList;
		this.inflater = ((LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		// The row id is just the position, so ids shift whenever the list changes.
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		View localView;
		ActionItem localActionItem = (ActionItem) this.items.get(paramInt);
		// A null entry hands back the recycled view unchanged, which may itself be null.
		if (localActionItem == null) {
			localView = paramView;
		} else {
			ActionItemViewHolder localActionItemViewHolder;
			// A recycled row without a tag carries no holder, so a fresh row is inflated and
			// tagged instead.
			if ((paramView != null) && (paramView.getTag() != null)) {
				localActionItemViewHolder = (ActionItemViewHolder) paramView
						.getTag();
				localView = paramView;
			} else {
				localActionItemViewHolder = new ActionItemViewHolder(this);
				// Inflated with a null parent, so the root layout params from the XML are not
				// applied.
				localView = this.inflater.inflate(R.layout.action_item_row, null);
				localActionItemViewHolder.title = (TextView) localView
						.findViewById(R.id.item_title);
				localActionItemViewHolder.icon = ((ImageView) localView
						.findViewById(R.id.item_icon));
				localView.setTag(localActionItemViewHolder);
			}
			// Highlight the currently selected item
			if (CListGridActivity.getSelectedIndex(this.activity) == paramInt)
				localActionItemViewHolder.title.setTextColor(this.activity
						.getResources().getColor(R.color.menu_item_selected));
			else
				localActionItemViewHolder.title.setTextColor(this.activity
						.getResources().getColor(R.color.menu_item_text));
			if (localActionItem.type == 10)
				localActionItemViewHolder.icon
						.setImageResource(R.drawable.icon_listgrid);
			else if (localActionItem.type == 11)
				localActionItemViewHolder.icon
						.setImageResource(R.drawable.icon_listgrid_imgtxt);
			localActionItemViewHolder.title
					.setText(localActionItem.name);
			// A new listener is set on every bind, so a recycled row's title always acts on its
			// current item.
			localActionItemViewHolder.title
					.setOnClickListener(new GridActionItemClickListener(
							this, localActionItem));
		}
		return localView;
	}
}
