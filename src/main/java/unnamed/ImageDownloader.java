package unnamed;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Loads images into image views in the background; a view shows the placeholder until its image
 * has come, and only the last image asked for a view is shown there.
 */
public class ImageDownloader {
	private static final ExecutorService pool = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

	/**
	 * Shows url in view. maxWidth and maxHeight (0 = any) let a large image be decoded smaller,
	 * onLoaded (may be null) runs once the image shows, and the reply is reused for cacheSeconds.
	 */
	public void download(final Context context, final String url, final ImageView view, Bitmap placeholder, final int maxWidth,
			final int maxHeight, final Runnable onLoaded, final int cacheSeconds) {
		if (placeholder != null)
			view.setImageBitmap(placeholder);
		synchronized (wanted) {
			wanted.put(view, url);
		}
		pool.execute(new Runnable() {
			public void run() {
				try {
					byte[] data = HttpClient.fetch(context, url, cacheSeconds, cacheSeconds > 0, false);
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeByteArray(data, 0, data.length, options);
					options.inSampleSize = 1;
					while ((maxWidth > 0 && options.outWidth / (options.inSampleSize * 2) >= maxWidth)
							|| (maxHeight > 0 && options.outHeight / (options.inSampleSize * 2) >= maxHeight))
						options.inSampleSize *= 2;
					options.inJustDecodeBounds = false;
					final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
					handler.post(new Runnable() {
						public void run() {
							synchronized (wanted) {
								if (bitmap == null || !url.equals(wanted.get(view)))
									return;
							}
							view.setImageBitmap(bitmap);
							if (onLoaded != null)
								onLoaded.run();
						}
					});
				} catch (Exception e) {
					ImageUrlBuilder.log("ZhuiDebug", "image " + url + ": " + e.getMessage());
				}
			}
		});
	}
}
