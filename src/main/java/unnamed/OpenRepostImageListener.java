/*
 * Click listener that DetailBinder attaches to the repost image. It opens ImageViewDialogActivity
 * from the binder's host activity, with the reposted post's image URL, read at click time, as
 * "SourceID".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.ImageViewDialogActivity;

final class OpenRepostImageListener implements View.OnClickListener
{
	private ZidBrief zidBrief;
	private DetailBinder binder;

	OpenRepostImageListener(DetailBinder binder, ZidBrief zidBrief) {
		this.binder = binder;
		this.zidBrief = zidBrief;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(binder.hostActivity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", zidBrief.image.url);
		binder.hostActivity.startActivity(intent);
	}
}
