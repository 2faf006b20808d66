package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a cell of CommodityAdapter's grid.
 */
final class CommodityViewHolder {
	ImageView icon;
	TextView title;

	CommodityViewHolder(CommodityAdapter adapter) {
	}
}
