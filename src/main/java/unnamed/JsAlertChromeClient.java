package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1652434.HtmlModeActivity;

public final class JsAlertChromeClient extends WebChromeClient {
    private HtmlModeActivity activity;

    public JsAlertChromeClient(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = (new AlertDialog.Builder(this.activity)).setTitle(2131165216).setMessage(message);
        AlertCloseListener listener = new AlertCloseListener(this, result);
        AlertDialog.Builder dialogBuilder = builder.setNegativeButton(2131165217, listener);
        dialogBuilder.setCancelable(false);
        dialogBuilder.create();
        dialogBuilder.show();
        return true;
    }
}
