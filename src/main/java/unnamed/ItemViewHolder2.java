package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one ContentListAdapter row. */
final class ItemViewHolder2 {
	ImageView icon;
	TextView label;

	ItemViewHolder2(ContentListAdapter adapter) {
	}
}
