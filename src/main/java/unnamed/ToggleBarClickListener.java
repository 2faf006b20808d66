/*
 * Click listener for the toggle button. It hides the drag and toggle buttons and shows the
 * toolbar, reversing what WebTouchListener does on each touch of the page.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.WebActivity;

final class  ToggleBarClickListener implements View.OnClickListener
{   private WebActivityLayout  layout;
    ToggleBarClickListener(WebActivityLayout layout,WebActivity activity)
    {      this.layout=layout;
    }

    @Override
    public final void onClick(View view)
    {
        WebActivity.getDragButton(layout.activity).setVisibility(View.GONE);
        WebActivity.getToggleButton(layout.activity).setVisibility(View.GONE);
        WebActivity.getToolbar(layout.activity).setVisibility(View.VISIBLE);

    }
}
