/*
 * Back button handler for the image-and-text grid screen: each click finishes the activity reached
 * through the stored ImgTxtGridLayout, closing the screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;

final class ImgTxtBackClickListener
	implements View.OnClickListener
{
	private ImgTxtGridLayout layout;

	ImgTxtBackClickListener(ImgTxtGridLayout paramImgTxtGridLayout, CListGridImgTxtActivity paramCListGridImgTxtActivity)
	{
		this.layout = paramImgTxtGridLayout;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.layout.activity.finish();
	}
}
