package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a cell of CommodityAdapter's grid.
 */
final class ItemViewHolder {
	ImageView icon;
	TextView title;

	ItemViewHolder(CommodityAdapter adapter, byte unused) {
	}
}
