/*
 * Inflates the horizontal channel navigation template and keeps its grid view in grid for the
 * caller to fill. No data, adapter or listener is bound here.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyGridView;

//横向频道导航
class ModulePageLayout$Channelnavigate_H extends LinearLayout {

    final ModulePageLayout modulePageLayout;
    MyGridView grid;

    public ModulePageLayout$Channelnavigate_H(ModulePageLayout layout, Context context) {
        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_channelnavigate_h, this);
        grid = ((MyGridView) this.findViewById(R.id.channelnavigate_h));
    }
}
