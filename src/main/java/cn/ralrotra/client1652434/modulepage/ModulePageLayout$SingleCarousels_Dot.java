/*
 * Builds a single-image carousel with a page-dot indicator from the shared carousel template,
 * hiding the arrows and showing the dots. movePoint moves the highlighted dot.
 * ModulePageLayout$SingleCarouselsScroller steps the gallery and flips the backward flag.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyGallery;
import cn.ralrotra.client1652434.component.PointPageView;

//单张图片轮播，带点
class ModulePageLayout$SingleCarousels_Dot extends LinearLayout {

    final ModulePageLayout modulePageLayout;
    /**
     * Starts true, so the first automatic step goes toward index 0.
     */
    boolean backward = true;
    MyGallery gallery;
    PointPageView pageView;
    private RelativeLayout arrowlayout;

    public ModulePageLayout$SingleCarousels_Dot(ModulePageLayout layout, Context context) {


        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_carousel, this);

        gallery = ((MyGallery) this.findViewById(R.id.carousel));
        arrowlayout = (RelativeLayout) this.findViewById(R.id.item_carousel_arrowlayout);

        pageView = ((PointPageView) this.findViewById(R.id.item_carousel_pointpageview));

        pageView.setVisibility(View.VISIBLE);
        arrowlayout.setVisibility(View.GONE);
        gallery.setSpacing(-1);

    }

    public void movePoint(int i) {
        // The index is passed straight to the indicator, so it must match the gallery position.
        pageView.setPageIndex(i);
    }


}
