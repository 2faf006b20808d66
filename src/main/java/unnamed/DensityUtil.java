package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen density helpers.
 */
public final class DensityUtil {
	/** dp to pixels, rounded. */
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	/** The screen's width in dp. */
	public static int getScreenWidthDip(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return (int) (metrics.widthPixels / metrics.density);
	}

	/** The screen width in pixels. */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** The layout of that name, 0 when there is none. */
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	/** The drawable of that name, 0 when there is none. */
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
