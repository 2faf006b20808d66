/*
 * Gives a wall row pressed feedback. On ACTION_DOWN the row takes pressedColor. On any later
 * action other than a move, it gets its background back from the adapter's moduleStyle and the
 * owner's setBGColor and colorSchema. The captured position picks the stripe colour for styles 8
 * and 9.
 */
package cn.ralrotra.client1652434.modulepage;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.R;

class ModulePageLayout$WeiboWallAdapter$RowTouchListener implements View.OnTouchListener
{
  final ModulePageLayout$WeiboWallAdapter adapter;
  /**
   * Row position captured when the listener is made; only its parity is used. Example: position 5
   * with style 9 gives 5 % 2 = 1, so oddRowColor2.
   */
  final int position;

  ModulePageLayout$WeiboWallAdapter$RowTouchListener(ModulePageLayout$WeiboWallAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Moves keep the pressed colour; up, cancel and any other action restore it.
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
    {
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.pressedColor));
    }
    else if (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE)
    {
      if (this.adapter.moduleStyle.backgroundStyle != 0) {
        paramView.setBackgroundColor(paramView.getResources().getColor(R.color.windowBackground));
      }
      this.adapter.modulePageLayout.setBGColor(paramView, this.adapter.moduleStyle.backgroundStyle);
      // styles 8 and 9 alternate the row background by position
      if (this.adapter.moduleStyle.backgroundStyle > 7) {
        if (this.adapter.moduleStyle.backgroundStyle == 8)
        {
          if (this.position % 2 == 0) {
            paramView.setBackgroundColor(this.adapter.modulePageLayout.colorSchema.evenRowColor);
          } else {
            paramView.setBackgroundColor(this.adapter.modulePageLayout.colorSchema.oddRowColor);
          }
        }
        else if (this.adapter.moduleStyle.backgroundStyle == 9) {
          if (this.position % 2 == 0) {
            paramView.setBackgroundColor(this.adapter.modulePageLayout.colorSchema.evenRowColor2);
          } else {
            paramView.setBackgroundColor(this.adapter.modulePageLayout.colorSchema.oddRowColor2);
          }
        }
      }
    }
    // Returning false leaves the event to the view, so its click listener still runs.
    return false;
  }
}
