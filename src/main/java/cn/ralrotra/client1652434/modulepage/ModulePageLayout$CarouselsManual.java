/*
 * Builds the hand-swiped carousel from the same template as the automatic one. It leaves the arrow
 * overlay as the layout defines it and spaces items 0 pixels apart instead of -1.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyGallery;

//横向手动轮播
class ModulePageLayout$CarouselsManual extends LinearLayout {

    final ModulePageLayout modulePageLayout;

    private MyGallery gallery;

    public ModulePageLayout$CarouselsManual(ModulePageLayout layout, Context context) {

        super(context);
        this.modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_carousel, this);

        gallery = ((MyGallery) this.findViewById(R.id.carousel));
        gallery.setSpacing(0);
    }
}
