package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.component.MyGridImageTextItem;

public final class GridItemTouchListener
  implements View.OnTouchListener
{
  public GridItemTouchListener(MyGridImageTextItem paramMyGridImageTextItem)
  {
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // The pressed color shows on ACTION_DOWN (0). UP (1), CANCEL (3) and OUTSIDE (4) all restore
    // it, so an aborted touch does not stay highlighted.
    if (paramMotionEvent.getAction() == 0)
    {
      paramView.setBackgroundColor(paramView.getResources().getColor(2131230754));
    }
    else if ((paramMotionEvent.getAction() == 1) || (paramMotionEvent.getAction() == 4) || (paramMotionEvent.getAction() == 3))
    {
      paramView.setBackgroundColor(paramView.getResources().getColor(2131230752));
    }
    // Returning false lets clicks go on.
    return false;
  }
}
