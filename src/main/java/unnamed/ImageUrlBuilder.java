package unnamed;

import java.net.URLEncoder;

import org.json.JSONObject;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

/**
 * The app's general helpers: log, image addresses, links of the pages, alerts and progress,
 * session timing, action groups.
 */
public final class ImageUrlBuilder {
	private static long sessionStart;
	private static long sessionTime;

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	/**
	 * The address of an image scaled by the server to width x height (0 = as it is); addresses
	 * relative to the server are made absolute.
	 */
	public static String buildImageUrl(Context context, String url, int width, int height) {
		String base = ServerConfig.getBaseUrl(context, "");
		if (!url.startsWith("http://") && !url.startsWith("https://"))
			url = base + (url.startsWith("/") ? "" : "/") + url;
		if (width <= 0 && height <= 0)
			return url;
		return base + "/utility/ImageShow." + ServerConfig.dynaPageExtension + "?U=" + URLEncoder.encode(url) + "&Width=" + width
				+ "&Height=" + height;
	}

	/** buildImageUrl scaled to a width only. */
	public static String buildWidthUrl(Context context, String url, int width) {
		return buildImageUrl(context, url, width, 0);
	}

	/** Analytics of flavour "2": the session clock starts with the app. */
	public static void setup(Context context) {
		sessionTime = 0;
	}

	public static void resume(Context context) {
		sessionStart = System.currentTimeMillis();
	}

	public static void pause(Context context) {
		sessionTime += System.currentTimeMillis() - sessionStart;
		log("ZhuiDebug", "session time " + sessionTime + " ms");
	}

	/**
	 * Carries out a link of a page. http and https links are left to the web view (passThrough);
	 * action: and actionitem: links are handed back to the page (ACTION, ACTIONGROUP); the other
	 * schemes are run here.
	 */
	public static UrlResult resolveUrl(final Context context, String url) {
		UrlResult result = new UrlResult();
		result.url = url;
		int colon = url.indexOf(':');
		String scheme = colon < 0 ? "" : url.substring(0, colon).toLowerCase();
		final String value = url.substring(colon + 1);
		if (scheme.equals("http") || scheme.equals("https")) {
			result.passThrough = true;
		} else if (scheme.equals("action")) {
			result.actionType = UrlActionType.ACTION;
			result.value = value;
		} else if (scheme.equals("actionitem")) {
			result.actionType = UrlActionType.ACTIONGROUP;
			result.value = value;
		} else if (scheme.equals("actionitems")) {
			new LoadPageTask(context).execute(new Object[] { value, false });
		} else if (scheme.equals("link") || scheme.equals("innerurl")) {
			ActionHelper.performAction(context, new ActionItem(new LinkTarget(value)));
		} else if (scheme.equals("nav")) {
			result.refresh = true;
			result.url = value;
		} else if (scheme.equals("img") && context instanceof Activity) {
			new AlertDialog.Builder(context).setTitle(R.string.str_prompt).setMessage(R.string.str_viewimage)
					.setPositiveButton(R.string.str_confirm, new OpenImageViewerListener(context, value)).setNegativeButton(R.string.str_cancel, null)
					.show();
		} else if (scheme.equals("video")) {
			ActionItem item = new ActionItem();
			item.type = ActionHelper.TYPE_MEDIA;
			item.link = value;
			ActionHelper.performAction(context, item);
		} else if (scheme.equals("down") && context instanceof Activity) {
			new AlertDialog.Builder(context).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt)
					.setMessage(R.string.str_downloadapp)
					.setPositiveButton(R.string.str_confirm, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
						}
					}).setNegativeButton(R.string.str_cancel, null).show();
		}
		return result;
	}

	/** The action group id from the server; a failed status throws with its message. */
	public static ActionGroup fetchPage(Context context, int id, boolean forceReload, boolean gzip) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "") + "/content/ActionGroup." + ServerConfig.dynaPageExtension + "?ID=" + id
				+ ServerConfig.getCommonParams(context);
		JSONObject json = new JSONObject(new String(HttpClient.fetch(context, url, forceReload ? 0 : 60, !forceReload, gzip), "UTF-8"));
		ItemDialogData status = ItemDialogData.of(json);
		if (!status.success)
			throw new Exception(status.message);
		return new ActionGroup(json);
	}

	/**
	 * Page page of the content list of item (its contentId and param), pageSize items a page (0: the
	 * server's); refresh skips the cache.
	 */
	public static ListPageData loadList(Context context, ActionItem item, int page, int pageSize, boolean refresh) throws Exception {
		String url = ServerConfig.getBaseUrl(context, item.serverKey) + "/content/ContentList." + ServerConfig.dynaPageExtension
				+ "?Source=" + item.contentId + "&PageIndex=" + page + (pageSize > 0 ? "&PageSize=" + pageSize : "") + item.param
				+ ServerConfig.getCommonParams(context);
		return new ListPageData(HttpClient.fetch(context, url, item.cacheTime, !refresh, true));
	}

	/**
	 * Page page of the article contentId (server key and cache time from info); a failed request gives
	 * a failed status with its message.
	 */
	public static ContentPage loadContent(ContentShowActivity activity, String sourceUrl, String sourceId, String contentId,
			int sourceType, int page, int noOptimize, String extraParam, String refreshFlag, int width, ActionItem info,
			boolean refresh) throws Exception {
		String url = ServerConfig.getBaseUrl(activity, info.serverKey) + "/content/Article." + ServerConfig.dynaPageExtension + "?ID="
				+ URLEncoder.encode(contentId) + "&Page=" + page + "&NoOptimize=" + noOptimize + "&Width=" + width + "&Refresh="
				+ refreshFlag + "&SourceUrl=" + URLEncoder.encode(sourceUrl) + "&SourceID=" + URLEncoder.encode(sourceId)
				+ "&SourceType=" + sourceType + extraParam + ServerConfig.getCommonParams(activity);
		byte[] reply;
		try {
			reply = HttpClient.fetch(activity, url, info.cacheTime, !refresh, false);
		} catch (Exception e) {
			reply = ("{\"status\":{\"message\":" + JSONObject.quote(e.getMessage()) + "}}").getBytes("UTF-8");
		}
		return new ContentPage(reply);
	}

	/**
	 * The detail page at source (commodity, post or person) for content id, with param (a query part
	 * starting with "&") and the screen width; force skips the cached copy.
	 */
	public static DetailPage loadDetail(Context context, String source, int id, String contentId, String param, int loadMode,
			int noOptimize, String extra, String refresh, int width, ActionItem item, boolean force) throws Exception {
		String url = (source.startsWith("http") ? "" : ServerConfig.getBaseUrl(context, item.serverKey)) + source + "?ID=" + id + param
				+ "&Width=" + width + ServerConfig.getCommonParams(context);
		return new DetailPage(HttpClient.fetch(context, url, item.cacheTime, !force, false));
	}

	/** Page pageIndex of a post's list id. */
	public static WeiboDetail.Page fetchPage(Context context, String id, int pageIndex, boolean forceReload) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "") + "/content/WeiboList." + ServerConfig.dynaPageExtension + "?ID="
				+ URLEncoder.encode(id) + "&PageIndex=" + pageIndex + ServerConfig.getCommonParams(context);
		return new WeiboDetail.Page(HttpClient.fetch(context, url, forceReload ? 0 : 60, !forceReload, false));
	}

	public static void showAlert(Activity activity, String title, String msg, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(msg).setPositiveButton(R.string.str_confirm, null)
				.show();
	}

	public static ProgressDialog showProgress(Activity activity, String title, String msg, boolean cancelable) {
		return ProgressDialog.show(activity, title, msg, true, cancelable);
	}
}
