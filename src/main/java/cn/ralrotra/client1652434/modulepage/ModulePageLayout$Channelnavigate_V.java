/*
 * Inflates the imageslist_2_v template and keeps the list view found by the channelnavigate_v id
 * in list for the caller to populate. ModulePageLayout$ImagetxtSummary is built from the same
 * layout and id.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyListView;

class ModulePageLayout$Channelnavigate_V extends LinearLayout {

    final ModulePageLayout modulePageLayout;
    MyListView list;

    public ModulePageLayout$Channelnavigate_V(ModulePageLayout layout, Context context) {
        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_imageslist_2_v, this);
        list = ((MyListView) this.findViewById(R.id.channelnavigate_v));
    }
}
