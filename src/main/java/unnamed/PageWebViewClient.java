/*
 * Web view callbacks for the content page. They keep the activity's own history and forward stacks
 * in step with navigation, update the forward button after each load and route link clicks through
 * resolveUrl. A resolved link may reload the page through the activity's load runnable, run a
 * numbered action item or pass through to the web view; any other link is swallowed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

final class PageWebViewClient extends WebViewClient {
	final ContentShowLayout owner;

	PageWebViewClient(ContentShowLayout layout, ContentShowActivity aty) {
		super();
		owner = layout;
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// 证书校验失败时不继续加载页面
		handler.cancel();
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// The error is posted to the activity's handler, so PageErrorRunnable runs on that
		// handler's thread rather than inside this callback.
		this.owner.activity.handler.post(new PageErrorRunnable(this,
				description));
		return;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		ImageUrlBuilder
				.log("ZhuiDebug", "onPageStarted:" + url);
					
	}
	
	@Override
	public final void doUpdateVisitedHistory(WebView view, final String url,
			boolean isReload) {
		// Any visit that is not a reload clears the forward stack; only pages marked external are
		// pushed onto the history stack here.
		if (!isReload) {
			this.owner.activity.forwardStack.clear();
			if (this.owner.activity.isExternal) { // 外部链接
				// A URL is pushed unless it is a Jump.aspx? link under the configured base URL;
				// for example, a Jump.aspx? link on another host is still pushed.
				if ((url.indexOf("Jump.aspx?") < 0)
						|| !url
								.startsWith(ServerConfig
										.getBaseUrl(view.getContext(), ""))) {
					HistoryEntry he = new HistoryEntry(url, false, true);
					this.owner.activity.historyStack.push(he);
				}

			}
		}

		return;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		ImageUrlBuilder.log("ZhuiDebug", "onPageFinished");

		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);
		// The forward button shows as off only when the activity's stack holds at most one entry
		// and the web view itself cannot go forward; two stacked entries turn it on.
		if ((this.owner.activity.forwardStack.size() <= 1)
				&& (!this.owner.activity.webView.canGoForward())) {
			ContentShowActivity.getForwardButton(this.owner.activity)
					.setImageResource(
							R.drawable.bar_forward_off);
		} else {
			ContentShowActivity
					.getForwardButton(this.owner.activity)
					.setImageResource(
							R.drawable.bar_forward);
		}
		// A PageScriptTask is started with the loaded URL for every finished page.
		new PageScriptTask(this.owner.activity, url, 0)
				.execute(new Object[0]);
		super.onPageFinished(view, url);
		return;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean result = false;
		UrlResult r = ImageUrlBuilder.resolveUrl(this.owner.activity,
				url);

		// Written on every link before the branches; doUpdateVisitedHistory reads it to decide
		// whether to push an entry.
		this.owner.activity.isExternal = r.passThrough;

		// A refresh replaces the title and content id only with non-empty values, then reloads on
		// a new thread and posts PageReloadRunnable; returning true stops the web view from
		// loading the URL itself.
		if (r.refresh) {
			if (!r.title.equals(""))
				this.owner.activity.title = r.title;
			if (!r.url.equals(""))
				this.owner.activity.contentId = r.url;
			new Thread(this.owner.activity.loadRunnable).start();
			this.owner.activity.handler
					.post(new PageReloadRunnable(this));
			result = true;
		} else if (r.actionType == UrlActionType.ACTION) {
			// r.value must parse as an int. An index at or past the list size does nothing but
			// still returns true.
			if (this.owner.activity.pageContent.actionItems.size() > Integer
					.parseInt(r.value)) {
				ActionItem ai = (ActionItem) this.owner.activity.pageContent.actionItems
						.get(Integer.parseInt(r.value));
				ActionHelper.performAction(this.owner.activity, ai);
			}

			result = true;
		} else if (r.passThrough) {
			// This is the only branch that returns false, which lets the web view load the URL
			// itself.
			super.shouldOverrideUrlLoading(view, url);
			result = false;
		} else if (r.actionType == UrlActionType.ACTIONGROUP) {
			// r.value must parse as an int, and the index is resolved again as an actionitems:
			// URL; for example, value 3 becomes actionitems:3.
			int i = Integer.parseInt(r.value);
			ImageUrlBuilder.resolveUrl(this.owner.activity,
					"actionitems:" + i);
			result = true;
		} else {
			// Any other result is swallowed by returning true, so the web view does not navigate.
			result = true;
		}
		return result;
	}
}
