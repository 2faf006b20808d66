/*
 * When the HTML-mode web view starts a download, asks the user to confirm in a dialog. Only the
 * url reaches DownloadConfirmListener; the user agent, disposition, MIME type and length are not
 * used. DownloadCancelListener handles the negative button.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1652434.HtmlModeActivity;
import cn.ralrotra.client1652434.R;

public final class HtmlDownloadListener implements DownloadListener {
    /**
     * Package-visible so the confirm and cancel listeners, which receive this object, can reach
     * the activity.
     */
    final HtmlModeActivity activity;

    public HtmlDownloadListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        AlertDialog.Builder builder = (new AlertDialog.Builder(this.activity)).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt).setMessage(R.string.str_downloadapp);
        DownloadConfirmListener confirmListener = new DownloadConfirmListener(this, url);
        AlertDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.str_confirm, confirmListener);
        DownloadCancelListener cancelListener = new DownloadCancelListener(this);
        dialogBuilder.setNegativeButton(R.string.str_cancel, cancelListener).show();
    }
}
