/*
 * Shows a page's JavaScript alert as a native dialog on the owning activity instead of the WebView
 * default, and hands the pending JsResult to the close button's listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

/**
 * 自定义的WebChromeClient，用来处理网页中的警告消息
 * 
 */
public final class AlertWebChromeClient extends WebChromeClient {
	private ContentShowActivity activity;

	/**
	 * 构造警告消息处理器，activity用于创建对话框
	 */
	public AlertWebChromeClient(ContentShowActivity aty) {
		super();
		this.activity = aty;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		// 使用AlertDialog.Builder来显示警告消息
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity)
				.setTitle(R.string.str_prompt).setMessage(message)
				.setNegativeButton(R.string.str_close,
						new AlertOkListener(this, result));
		// 构造完成后，并没有把对话框显示出来，需要调用show()才显示出来
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Returning true tells the WebView the alert is handled here, so it does not show its own
		// dialog.
		return true;
	}
}
