/*
 * Touching the title bar of the image-and-text screen hides the activity's menu bar; returning
 * false leaves the touch unconsumed for the title bar's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;

final class ImgTxtTitleTouchListener
	implements View.OnTouchListener
{
	private ImgTxtGridLayout layout;

	ImgTxtTitleTouchListener(ImgTxtGridLayout paramImgTxtGridLayout, CListGridImgTxtActivity paramCListGridImgTxtActivity)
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
