package unnamed;

import java.net.URLEncoder;

import android.content.Context;

import cn.ralrotra.client1652434.R;

/**
 * Where the content server is and what every request carries.
 */
public final class ServerConfig {
	/** Suffix of the server's pages ("/content/DynaPage.ashx"). */
	public static String dynaPageExtension = "ashx";
	/** The logged-in user's ticket; "" when nobody is logged in. */
	public static String loginString = "";

	/** The server's base URL from the server_url setting, without a trailing "/"; every key is served there. */
	public static String getBaseUrl(Context context, String serverKey) {
		return context.getString(R.string.server_url);
	}

	/** The parameters appended last to every request, starting with "&". */
	public static String getCommonParams(Context context) {
		return "&AppID=" + context.getPackageName() + "&LoginStr=" + URLEncoder.encode(loginString);
	}
}
