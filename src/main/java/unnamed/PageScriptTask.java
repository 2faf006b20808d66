/*
 * Reports a visited page to the server's PageVisit endpoint in the background, with the page
 * address URL-encoded as UTF-8, the given type and the common parameters.
 */
package unnamed;

import java.net.URLEncoder;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs after a page has loaded: reports the page visit to the server.
 */
public class PageScriptTask extends AsyncTask<Object, Void, Void> {
	private final Context context;
	private final String url;
	private final int type;

	public PageScriptTask(Context context, String url, int type) {
		this.context = context;
		this.url = url;
		this.type = type;
	}

	@Override
	protected Void doInBackground(Object... params) {
		try {
			// The reply is not read; a failed report is only logged under the ZhuiDebug tag and is
			// not shown to the user.
			HttpClient.fetch(context, ServerConfig.getBaseUrl(context, "") + "/utility/PageVisit." + ServerConfig.dynaPageExtension
					+ "?Url=" + URLEncoder.encode(url, "UTF-8") + "&Type=" + type + ServerConfig.getCommonParams(context), 0, false, false);
		} catch (Exception e) {
			ImageUrlBuilder.log("ZhuiDebug", "page visit " + url + ": " + e.getMessage());
		}
		return null;
	}
}
