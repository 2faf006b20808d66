/*
 * Reloads the image viewer by starting a new download task for the image URL that the adapter's
 * viewer activity holds at the moment of the click.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ImageViewerActivity;

final class RefreshActionClickListener implements View.OnClickListener {
	private ContentListAdapter adapter;

	RefreshActionClickListener(ContentListAdapter paramContentListAdapter) {
		this.adapter = paramContentListAdapter;
	}

	/**
	 * Refreshes by downloading the activity's current image URL again.
	 */
	@Override
	public final void onClick(View paramView) {
		new ImageDownloadTask(this.adapter.activity, ImageViewerActivity.getImageUrl(this.adapter.activity)).execute();
	}
}
