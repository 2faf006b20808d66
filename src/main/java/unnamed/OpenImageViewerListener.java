/*
 * Dialog button listener that starts ImageViewerActivity from a plain Context, passing the stored
 * URL as "SourceID", whichever button was pressed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1652434.ImageViewerActivity;

final class OpenImageViewerListener implements
		DialogInterface.OnClickListener {
	private String url;
	private Context context;

	OpenImageViewerListener(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		Intent intent = new Intent(context, ImageViewerActivity.class);
		intent.putExtra("SourceID", url);
		context.startActivity(intent);
	}
}
