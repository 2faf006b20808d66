/*
 * Dialog button listener that opens ImageViewerActivity with the stored image URL under the
 * "SourceID" extra. The dialog and the pressed button are ignored, so any button wired to it opens
 * the viewer.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1652434.ImageViewerActivity;

final class OpenImageDialogListener implements DialogInterface.OnClickListener
{
	private Activity activity;
	private String url;

	OpenImageDialogListener(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog,
							  int which) {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", url);
		activity.startActivity(intent);
	}
}
