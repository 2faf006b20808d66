/*
 * Answers a web view download request by asking the user to confirm in a dialog; nothing is
 * fetched here, the url goes to the confirm handler and cancel has its own handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

final class DownloadStartListener implements DownloadListener {
    final ContentShowLayout layout;

    DownloadStartListener(ContentShowLayout layout, ContentShowActivity act) {
        this.layout = layout;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent,
                                      String contentDisposition, String mimetype, long contentLength) {
        // Only url is passed on; user agent, disposition, MIME type and length are not handed to
        // either button.
        new AlertDialog.Builder(this.layout.activity)
                .setIcon(R.drawable.ic_launcher)
                .setTitle(R.string.str_prompt)
                .setMessage(this.layout.activity.getString(R.string.str_downloadapp))
                .setPositiveButton(R.string.str_confirm, new DownloadConfirmListener(this, url))
                .setNegativeButton(R.string.str_cancel, new DownloadCancelListener(this)).show();
    }
}
