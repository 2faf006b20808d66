package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one ContentListAdapter row. */
final class ContentListViewHolder {
	ImageView icon;
	TextView label;

	ContentListViewHolder(ContentListAdapter adapter) {
	}
}
