package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.component.MyGridImageTextItem;
import cn.ralrotra.client1652434.R;

public final class GridItemTouchListener
  implements View.OnTouchListener
{
  public GridItemTouchListener(MyGridImageTextItem paramMyGridImageTextItem)
  {
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // The pressed color shows on ACTION_DOWN. UP, CANCEL and OUTSIDE all restore
    // it, so an aborted touch does not stay highlighted.
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
    {
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.grid_item_pressed));
    }
    else if ((paramMotionEvent.getAction() == MotionEvent.ACTION_UP) || (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) || (paramMotionEvent.getAction() == MotionEvent.ACTION_CANCEL))
    {
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.grid_item_normal));
    }
    // Returning false lets clicks go on.
    return false;
  }
}
