package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ContentShowDownloadListener implements DownloadListener {
    final ContentShowLayout layout;

    ContentShowDownloadListener(ContentShowLayout layout, ContentShowActivity act) {
        this.layout = layout;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent,
                                      String contentDisposition, String mimetype, long contentLength) {
        new AlertDialog.Builder(this.layout.activity)
                .setIcon(2130837614)
                .setTitle(2131165216)
                .setMessage(this.layout.activity.getString(2131165353))
                .setPositiveButton(2131165213, new DownloadConfirmListener(this, url))
                .setNegativeButton(2131165214, new DownloadCancelListener(this)).show();
    }
}
