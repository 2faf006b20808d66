/*
 * Feeds the detail activity's like list into a grid. Each cell inflates an icon and a title,
 * reuses views through a tagged holder, starts an icon download sized at 96 dp and attaches a
 * click listener for its item. The list is the activity's likeItems, taken by reference at
 * construction, so later additions to that same list are seen by getCount.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;

public final class CommodityAdapter extends BaseAdapter {
	Context context;
	/** 布局填充容器 */
	private LayoutInflater inflater;
	/** 项所对应的数据集合 */
	private ArrayList items;
	final CommodityDetailPageActivity activity;

	/**
	 * 构造适配器
	 * 
	 * @param aty
	 *            商品详细页面
	 * @param c
	 *            上下文
	 */
	public CommodityAdapter(CommodityDetailPageActivity aty, Context c) {
		super();
		this.activity = aty;
		context = c;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The list is shared with the activity rather than copied, so likeItems must already exist
		// here or getCount will throw.
		items = this.activity.likeItems;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CommodityItem ci = (CommodityItem) items.get(position);
		if (ci != null) {
			CommodityViewHolder holder = null;

			// A recycled view without a holder tag is treated as new and inflated again.
			if ((convertView == null) || (convertView.getTag() == null)) {
				holder = new CommodityViewHolder(this);
				convertView = inflater.inflate(R.layout.commodity_like_item, null);
				holder.icon = ((ImageView) convertView
						.findViewById(R.id.showimageView_icon));
				holder.title = ((TextView) convertView
						.findViewById(R.id.showimageView_title));
				convertView.setTag(holder);
			} else {
				holder = (CommodityViewHolder) convertView.getTag();
			}
			// An empty imageUrl skips the download and shows no icon.
			if (!ci.imageUrl.equals("")) {
				// 构造符合自己要求的图像尺寸
				int size = DensityUtil.dip2px(context, 96.0F);
				// The same pixel size is passed for width and height, so the image URL asks for a
				// square icon that is loaded into this cell's ImageView.
				this.activity.imageDownload
						.download(this.context, ImageUrlBuilder
								.buildImageUrl(context, ci.imageUrl,
										size, size), holder.icon,
								this.activity.graybmp, 0, 0, null, 0);
			} else {
				// Clearing the drawable stops a recycled cell from keeping the previous item's
				// icon.
				holder.icon.setImageDrawable(null);
			}

			if (!ci.title.equals("")) {
				holder.title.setText(ci.title);
			} else {
				holder.title.setText("");
			}
			// A new listener is set on every bind, so a recycled cell opens its current item and
			// not the one it showed before.
			convertView.setOnClickListener(new CommodityItemClickListener(this,
					ci));
		}

		// When the item is null, convertView is returned untouched, and it may itself be null.
		return convertView;
	}
}
