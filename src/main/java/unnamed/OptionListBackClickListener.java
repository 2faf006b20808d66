/*
 * Finishes the option list activity when its back button is clicked, reaching it through the
 * layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.OptionListActivity;

final class OptionListBackClickListener implements View.OnClickListener
{

    OptionListBackClickListener(OptionListLayout layout, OptionListActivity activity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        layout.activity.finish();
    }

    private OptionListLayout layout;
}
