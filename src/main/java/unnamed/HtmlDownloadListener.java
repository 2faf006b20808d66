package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1652434.HtmlModeActivity;

public final class HtmlDownloadListener implements DownloadListener {
    final HtmlModeActivity activity;

    public HtmlDownloadListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        AlertDialog.Builder builder = (new AlertDialog.Builder(this.activity)).setIcon(2130837614).setTitle(2131165216).setMessage(2131165353);
        DownloadConfirmListener confirmListener = new DownloadConfirmListener(this, url);
        AlertDialog.Builder dialogBuilder = builder.setPositiveButton(2131165213, confirmListener);
        DownloadCancelListener cancelListener = new DownloadCancelListener(this);
        dialogBuilder.setNegativeButton(2131165214, cancelListener).show();
    }
}
