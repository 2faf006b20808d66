/*
 * Shows a preview: downloads the image for the SourceID extra into the preview view, and a tap on
 * it is handled by OpenImageClickListener.
 */
package cn.ralrotra.client1652434;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ImageDownloader;
import unnamed.ImageUrlBuilder;
import unnamed.OpenImageClickListener;

/**
 * Preview of the image in extra SourceID.
 */
public class ImageViewDialogActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_preview);
		ImageView image = (ImageView) findViewById(R.id.preview_image);
		new ImageDownloader().download(this, ImageUrlBuilder.buildImageUrl(this, getSourceId(this), 0, 0), image, null, 0, 0, null, 0);
		image.setOnClickListener(new OpenImageClickListener(this));
	}

	/**
	 * Read from the intent on every call; null when the extra is absent.
	 */
	public static String getSourceId(ImageViewDialogActivity activity) {
		return activity.getIntent().getStringExtra("SourceID");
	}
}
