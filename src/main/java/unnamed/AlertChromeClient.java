/*
 * Shows page JavaScript alerts as a native dialog with the prompt title, the page message and a
 * single confirm button. The dialog cannot be cancelled, so that button, whose listener holds the
 * JsResult, is the only way to close it. Returning true tells the WebView that the alert is
 * handled here.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1652434.HtmlModeActivity;
import cn.ralrotra.client1652434.R;

public final class AlertChromeClient extends WebChromeClient {
    private HtmlModeActivity activity;

    public AlertChromeClient(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = (new AlertDialog.Builder(this.activity)).setTitle(R.string.str_prompt).setMessage(message);
        AlertConfirmListener listener = new AlertConfirmListener(this, result);
        AlertDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.str_confirm, listener);
        dialogBuilder.setCancelable(false);
        dialogBuilder.create();
        dialogBuilder.show();
        return true;
    }
}
