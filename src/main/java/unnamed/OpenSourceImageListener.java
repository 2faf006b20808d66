/*
 * Click listener that DetailBinder attaches to the post's own image. It starts
 * ImageViewDialogActivity from the binder's host activity, passing that post's image URL as
 * "SourceID". The URL is read from the post when clicked, not copied at bind time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.ImageViewDialogActivity;

final class OpenSourceImageListener implements View.OnClickListener
{
	private ZidBrief zidBrief;
	private DetailBinder binder;

	OpenSourceImageListener(DetailBinder binder, ZidBrief zidBrief) {
		this.binder = binder;
		this.zidBrief = zidBrief;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.binder.hostActivity,
				ImageViewDialogActivity.class);
		intent.putExtra("SourceID", zidBrief.image.url);
		this.binder.hostActivity.startActivity(intent);
	}
}
