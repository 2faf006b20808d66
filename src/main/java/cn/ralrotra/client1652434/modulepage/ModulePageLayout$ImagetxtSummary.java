/*
 * Inflates the same list template and list id as ModulePageLayout$Channelnavigate_V and exposes
 * the list view for the caller to populate. It differs from that class only in its name.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyListView;

class ModulePageLayout$ImagetxtSummary extends LinearLayout {

    final ModulePageLayout modulePageLayout;
    MyListView list;

    public ModulePageLayout$ImagetxtSummary(ModulePageLayout layout, Context context) {
        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_imageslist_2_v, this);
        list = ((MyListView) this.findViewById(R.id.channelnavigate_v));
    }
}
