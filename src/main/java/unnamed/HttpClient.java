package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import android.content.Context;

/**
 * HTTP GET of the server's replies, with a cache for the callers that ask for one.
 */
public final class HttpClient {
	private static final HashMap<String, byte[]> cache = new HashMap<String, byte[]>();
	private static final HashMap<String, Long> cacheTimes = new HashMap<String, Long>();

	/**
	 * Fetches url. With useCache, a copy fetched less than cacheSeconds ago is returned instead and
	 * each fetched reply is kept; gzip asks the server for a compressed reply. Failures throw with a
	 * readable message.
	 */
	public static byte[] fetch(Context context, String url, int cacheSeconds, boolean useCache, boolean gzip) throws Exception {
		synchronized (cache) {
			Long time = cacheTimes.get(url);
			if (useCache && time != null && System.currentTimeMillis() - time < cacheSeconds * 1000L)
				return cache.get(url);
		}
		HttpURLConnection connection;
		int code;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(20000);
			if (gzip)
				connection.setRequestProperty("Accept-Encoding", "gzip");
			code = connection.getResponseCode();
		} catch (IOException e) {
			throw new IOException("Could not reach the server: " + e.getMessage(), e);
		}
		if (code != 200)
			throw new IOException("The server answered " + code + " " + connection.getResponseMessage());
		InputStream in = connection.getInputStream();
		if ("gzip".equals(connection.getContentEncoding()))
			in = new GZIPInputStream(in);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		byte[] data = out.toByteArray();
		if (useCache) {
			synchronized (cache) {
				cache.put(url, data);
				cacheTimes.put(url, System.currentTimeMillis());
			}
		}
		return data;
	}

	/** fetch as UTF-8 text. */
	public static String request(Context context, String url, int cacheSeconds, boolean useCache, boolean gzip) throws Exception {
		return new String(fetch(context, url, cacheSeconds, useCache, gzip), "UTF-8");
	}
}
