/*
 * ContentLoadTask posts this task once the segment markup is built. It blocks network images,
 * builds the page HTML through ContentShowActivity.buildHtml and loads it into the WebView with an
 * empty base URL. Any exception during this is ignored.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ReloadDataTask implements Runnable {
    private ContentLoadTask loadTask;

    ReloadDataTask(ContentLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void run() {
        try {
            WebSettings settings = this.loadTask.activity.webView.getSettings();
            settings.setBlockNetworkImage(true);
            ImageUrlBuilder.log("AppDebug", "ReadyLoadData");
            WebView webView = this.loadTask.activity.webView;
            String html = ContentShowActivity.buildHtml(this.loadTask.activity);
            webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
            ImageUrlBuilder.log("AppDebug", "StartLoadData");
        } catch (Exception e) {
        }

    }
}
