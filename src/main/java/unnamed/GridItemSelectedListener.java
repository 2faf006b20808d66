/*
 * Highlights the grid cell picked through item selection, painting it with the pressed colour and
 * repainting the previously highlighted cell with the normal colour. The last highlighted view and
 * its restore colour are kept between calls, so each selection only touches the old and the new
 * cell.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.R;

final class GridItemSelectedListener
	implements AdapterView.OnItemSelectedListener
{
	private GridLayout layout;
	/**
	 * Colour to put back on the old view; 0 at first, but unused then because selectedView is
	 * still null.
	 */
	private int selectedColor;
	private View selectedView;

	GridItemSelectedListener(GridLayout paramGridLayout, CListGridActivity paramCListGridActivity)
	{
		this.layout = paramGridLayout;
		this.selectedColor = 0;
		this.selectedView = null;
	}

	@Override
	public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	{
		try
		{
			// Restore the previously selected view before highlighting the new one
			if (this.selectedView != null)
				this.selectedView.setBackgroundColor(this.selectedColor);
			// Stored after the restore above, so each later call repaints the old cell with the
			// normal colour.
			this.selectedColor = this.layout.getResources().getColor(R.color.grid_item_normal);
			this.selectedView = paramView;
			paramView.setBackgroundColor(paramView.getResources().getColor(R.color.grid_item_pressed));
			return;
		}
		catch (Exception localException)
		{
		}
	}

	@Override
	public final void onNothingSelected(AdapterView paramAdapterView)
	{
		// Repaints the old cell but keeps the reference, so the next selection simply repaints it
		// once more.
		if (this.selectedView != null)
			this.selectedView.setBackgroundColor(this.selectedColor);
	}
}
