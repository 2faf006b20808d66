/*
 * WebViewClient for HtmlModeActivity. It cancels loads that hit certificate errors, reports load
 * errors through the activity's handler, and records visited URLs on the activity's history stack.
 * After each page it refreshes the title, syncs cookies and runs PageScriptTask, and it routes
 * link clicks through ImageUrlBuilder.resolveUrl.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1652434.HtmlModeActivity;
import cn.ralrotra.client1652434.R;

public final class HtmlWebViewClient extends WebViewClient {
	final HtmlModeActivity activity;

	public HtmlWebViewClient(HtmlModeActivity paramHtmlModeActivity) {
		this.activity = paramHtmlModeActivity;
	}

	@Override
	public final void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
		// Cancelling the handler stops loading the page that has the certificate error.
		paramSslErrorHandler.cancel();
	}

	@Override
	public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2) {
		// The error description is handed to HtmlErrorPoster, which is posted on the activity's
		// handler.
		this.activity.handler.post(new HtmlErrorPoster(this, paramString1));
	}

	/**
	 * A URL is skipped only when it both contains "Jump.aspx?" and starts with the base URL; a
	 * Jump.aspx? URL on another host is still pushed.
	 */
	@Override
	public final void doUpdateVisitedHistory(WebView paramWebView, String paramString, boolean paramBoolean) {
		// internal jump pages on the app's own server are not recorded
		if ((paramString.indexOf("Jump.aspx?") < 0) || (!paramString.startsWith(ServerConfig.getBaseUrl(paramWebView.getContext(), ""))))
			this.activity.historyStack.push(new HistoryEntry(paramString, false, true));
	}

	@Override
	public final void onPageFinished(WebView paramWebView, String paramString) {
		// Network images are unblocked once the page has finished.
		paramWebView.getSettings().setBlockNetworkImage(false);
		// Unless the page config fixes the title, the page title (with HTML entities decoded)
		// becomes the activity title, or the app name when the page has no title.
		if (!this.activity.pageConfig.fixedTitle) {
			if (paramWebView.getTitle() != null) {
				this.activity.setTitle(Html.fromHtml(paramWebView.getTitle()));
			}
			else {
				this.activity.setTitle(R.string.app_name);
			}
			this.activity.pageTitle = paramWebView.getTitle();
		}
		CookieSyncManager.getInstance().sync();
		new PageScriptTask(this.activity, paramString, 0).execute(new Object[0]);
		super.onPageFinished(paramWebView, paramString);
	}

	@Override
	public final boolean  shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
		UrlResult result = ImageUrlBuilder.resolveUrl(this.activity, paramString);
		boolean handled;
		// Returning false lets the WebView load the URL itself. Every other result returns true,
		// which stops the WebView from loading it.
		if (result.passThrough)
		{
			super.shouldOverrideUrlLoading(paramWebView, paramString);
			handled = false;
		} else
			if (result.actionType == UrlActionType.ACTIONGROUP) {
				// value must be a decimal integer, or parseInt throws. For example, "3" is
				// dispatched again as "actionitems:3".
				int i = Integer.parseInt(result.value);
				ImageUrlBuilder.resolveUrl(this.activity,"actionitems:" + i);
				handled = true;
			}
			else
				handled = true;
		return handled;
	}
}
