/*
 * Menu button handler for the standalone image-and-text grid screen: every click toggles the
 * activity's menu bar between shown and hidden.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;

final class ImgTxtMenuClickListener
	implements View.OnClickListener
{
	private ImgTxtGridLayout layout;

	ImgTxtMenuClickListener(ImgTxtGridLayout paramImgTxtGridLayout, CListGridImgTxtActivity paramCListGridImgTxtActivity)
	{
		this.layout = paramImgTxtGridLayout;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.layout.activity.menuBar.toggleMenu();
	}
}
