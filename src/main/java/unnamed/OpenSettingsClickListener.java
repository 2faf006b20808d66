/*
 * Opens the local settings activity when an option row is clicked, using the adapter's activity
 * both as the intent's context and to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.LocalSettingsActivity;

final class OpenSettingsClickListener implements View.OnClickListener
{

    OpenSettingsClickListener(OptionListAdapter optionlistadapter)
    {
        adapter = optionlistadapter;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, LocalSettingsActivity.class);
        adapter.activity.startActivity(intent);
    }

    private OptionListAdapter adapter;
}
