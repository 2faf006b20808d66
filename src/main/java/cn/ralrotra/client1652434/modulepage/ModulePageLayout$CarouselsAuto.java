/*
 * Builds the view for a horizontal carousel that scrolls by itself, using the shared carousel
 * template with the arrow overlay hidden. ModulePageLayout$CarouselsAutoScroller reads and changes
 * its gallery and backward flag as it steps through the items.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyGallery;

//横向自动轮播
class ModulePageLayout$CarouselsAuto extends LinearLayout {


    final ModulePageLayout modulePageLayout;

    /**
     * Starts true, so the first automatic step moves toward index 0. The scroller flips the flag
     * at each end.
     */
    boolean backward = true;
    MyGallery gallery;
    private RelativeLayout layout;

    public ModulePageLayout$CarouselsAuto(ModulePageLayout modulePageLayout, Context context) {

        super(context);
        this.modulePageLayout = modulePageLayout;
        inflate(context, R.layout.itemtemplate_carousel, this);

        gallery = ((MyGallery) this.findViewById(R.id.carousel));
        layout = (RelativeLayout) this.findViewById(R.id.item_carousel_arrowlayout);

        layout.setVisibility(View.GONE);
        // A spacing of -1 places neighbouring images one pixel closer than touching.
        gallery.setSpacing(-1);
    }
}
