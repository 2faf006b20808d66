/*
 * Fetches the image bytes on the AsyncTask's background thread, then sets them as the view's
 * background on the UI thread. A failed fetch is logged and returns null, which leaves the
 * background as it was.
 */
package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Downloads an image and makes it the background of a view.
 */
public class BackgroundImageTask extends AsyncTask<Object, Void, byte[]> {
	private final Activity activity;
	private final View target;
	private final String url;

	public BackgroundImageTask(Activity activity, View target, String url) {
		this.activity = activity;
		this.target = target;
		this.url = url;
	}

	@Override
	protected byte[] doInBackground(Object... params) {
		try {
			return HttpClient.fetch(activity, ImageUrlBuilder.buildImageUrl(activity, url, 0, 0), 0, false, false);
		} catch (Exception e) {
			ImageUrlBuilder.log("ZhuiDebug", "background " + url + ": " + e.getMessage());
			return null;
		}
	}

	@Override
	protected void onPostExecute(byte[] data) {
		// Null means the fetch failed. BitmapFactory.decodeByteArray itself returns null when the
		// bytes are not an image.
		if (data != null)
			target.setBackground(new BitmapDrawable(activity.getResources(), BitmapFactory.decodeByteArray(data, 0, data.length)));
	}
}
