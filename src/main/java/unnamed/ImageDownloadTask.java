/*
 * doInBackground fetches the bytes with caching off and keeps any exception message in error.
 * onPostExecute, on the UI thread, either shows that message in a toast or loads the bytes into
 * imageLoader as a base64 data URI inside an img tag.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;

import cn.ralrotra.client1652434.ImageViewerActivity;
import cn.ralrotra.client1652434.R;

/** Downloads the viewer's image anew, past any cache, and shows it; a failure is told in a toast. */
final class ImageDownloadTask extends AsyncTask<Void, Void, byte[]> {
	private final ImageViewerActivity activity;
	private final String url;
	private String error;

	ImageDownloadTask(ImageViewerActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	protected byte[] doInBackground(Void... params) {
		try {
			return HttpClient.fetch(this.activity, this.url, 0, false, false);
		} catch (Exception e) {
			// error is read only when null is returned, so the toast always has the message of
			// this failure.
			this.error = e.getMessage();
			return null;
		}
	}

	@Override
	protected void onPostExecute(byte[] data) {
		// The data URI always names image/png whatever the bytes are; the image's own address
		// serves as the base and history URL.
		if (data == null)
			Toast.makeText(this.activity, this.activity.getString(R.string.loadimageerror) + ": " + this.error, Toast.LENGTH_LONG).show();
		else
			this.activity.imageLoader.loadDataWithBaseURL(this.url, "<img src=\"data:image/png;base64," + Base64.encodeToString(data, Base64.NO_WRAP)
					+ "\"/>", "text/html", "utf-8", this.url);
	}
}
