/*
 * Draws pageCount dots centred horizontally, one radius being a quarter of the view height, with
 * centres three radii apart. Setting the count or index redraws at once; a count of 0 draws
 * nothing.
 */
package cn.ralrotra.client1652434.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, the current page's dot highlighted.
 */
public class PointPageView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int pageCount;
	private int pageIndex;

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageCount(int count) {
		pageCount = count;
		invalidate();
	}

	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	public int getPageIndex() {
		return pageIndex;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 4F;
		// Starting x shifts left by half the span of all centres. For example, height 20, width
		// 100 and 3 pages give radius 5, start 50 - 2*7.5 = 35, and dots at 35, 50 and 65.
		float x = getWidth() / 2F - (pageCount - 1) * radius * 1.5F;
		for (int i = 0; i < pageCount; i++) {
			// An index outside 0..pageCount-1 leaves every dot dimmed.
			paint.setColor(i == pageIndex ? 0xFFFFFFFF : 0x80FFFFFF);
			canvas.drawCircle(x + i * radius * 3, getHeight() / 2F, radius, paint);
		}
	}
}
