/*
 * Opens the full image viewer from the image dialog, passing the dialog's source id as the
 * SourceID extra, then finishes the dialog activity so it does not stay beneath the viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.ImageViewDialogActivity;
import cn.ralrotra.client1652434.ImageViewerActivity;

public final class OpenImageClickListener implements View.OnClickListener {
    private ImageViewDialogActivity activity;

    public OpenImageClickListener(ImageViewDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, ImageViewerActivity.class);
        intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(this.activity));
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
