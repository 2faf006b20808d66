/*
 * A tap calls reload on the viewer activity's imageLoader.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.ImageViewerActivity;

public final class ImageViewerReloadClickListener implements View.OnClickListener {
    private ImageViewerActivity activity;

    public ImageViewerReloadClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.imageLoader.reload();
    }
}
