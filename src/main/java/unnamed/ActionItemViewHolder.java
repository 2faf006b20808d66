package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a GridActionItemAdapter row. */
final class ActionItemViewHolder {
	TextView title;
	ImageView icon;

	ActionItemViewHolder(GridActionItemAdapter adapter) {
	}
}
