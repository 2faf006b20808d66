/*
 * Builds the rows of an action list for ImageViewerActivity from a list of ActionItem objects, and
 * keeps a view-holder tag on each row so inflated rows can be reused. Each item's type code
 * chooses the row's icon, label and click action: 100 goes home and 105 refreshes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1652434.ImageViewerActivity;
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;

public final class ContentListAdapter extends BaseAdapter {
	final ImageViewerActivity activity;
	private LayoutInflater inflater;
	/**
	 * Raw list whose elements getView casts to ActionItem, so it must hold only ActionItem
	 * objects.
	 */
	private ArrayList items;
	Context context;

	public ContentListAdapter(ImageViewerActivity paramActivity, Context paramContext, ArrayList paramList)
	{
		this.activity = paramActivity;
		context = paramContext;
		this.items = paramList;
		// Taken from the given context and kept for every inflation in getView.
		this.inflater = ((LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Row ids are just positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		ContentListViewHolder holder = null;
		// A recycled row is reused only when its tag is an ContentListViewHolder. Anything else is
		// inflated fresh.
		if ((paramView == null) || (paramView.getTag() == null) || (!(paramView.getTag() instanceof ContentListViewHolder))) {
			holder = new ContentListViewHolder(this);
			// Inflated with a null parent, so the layout params of the XML root are not applied.
			paramView = this.inflater.inflate(R.layout.contentaction, null);
			holder.icon = ((ImageView)paramView.findViewById(R.id.actionitemicon));
			holder.label = ((TextView)paramView.findViewById(R.id.actionitemlabel));
			paramView.setTag(holder);
		} else {
			holder = (ContentListViewHolder) paramView.getTag();
		}
		// Click listeners are set on every bind, not only at inflation, because a recycled row may
		// have shown a different item type.
		ActionItem item = (ActionItem)this.items.get(paramInt);
		switch (item.type)
		{
		case 100:
			holder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.actionhome));
			holder.label.setText(this.activity.getResources().getString(R.string.actiongroup_home));
			// The listener gets the adapter and reaches its context through it to start the home
			// screen.
			paramView.setOnClickListener(new HomeClickListener(this));
			break;
		case 105:
			holder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.actionrefresh));
			holder.label.setText(this.activity.getResources().getString(R.string.actiongroup_refresh));
			paramView.setOnClickListener(new RefreshActionClickListener(this));
			break;
		// Other types show no icon, label or action.
		default:
			holder.icon.setBackgroundDrawable(null);
			holder.label.setText("");
			// Clearing the listener stops a recycled row from firing the previous item's action.
			paramView.setOnClickListener(null);
			break;
		}
		return paramView;
	}
}
