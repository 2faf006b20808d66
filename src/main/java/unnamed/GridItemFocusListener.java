/*
 * Switches a grid item's background between its pressed and normal colors as the item gains or
 * loses focus; the constructor argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.component.MyGridImageTextItem;
import cn.ralrotra.client1652434.R;

public final class GridItemFocusListener
  implements View.OnFocusChangeListener
{
  public GridItemFocusListener(MyGridImageTextItem paramMyGridImageTextItem)
  {
  }

  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    if (paramBoolean)
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.grid_item_pressed));
    else
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.grid_item_normal));
  }
}
