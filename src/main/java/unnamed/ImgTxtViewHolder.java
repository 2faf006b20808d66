package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of an ImgTxtActionItemAdapter row. */
final class ImgTxtViewHolder {
	TextView title;
	ImageView icon;

	ImgTxtViewHolder(ImgTxtActionItemAdapter adapter) {
	}
}
