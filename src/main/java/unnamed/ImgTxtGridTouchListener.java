/*
 * Touching the image-and-text grid in standalone mode hides the activity's menu bar; returning
 * false leaves the event unconsumed so scrolling and item clicks still work.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;

final class ImgTxtGridTouchListener
	implements View.OnTouchListener
{
	private ImgTxtGridLayout layout;

	ImgTxtGridTouchListener(ImgTxtGridLayout paramImgTxtGridLayout, CListGridImgTxtActivity paramCListGridImgTxtActivity)
	{
		this.layout = paramImgTxtGridLayout;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		this.layout.activity.menuBar.hideMenu();
		return false;
	}
}
