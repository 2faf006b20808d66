/*
 * Inflates the single-image template and keeps its FrameImageView in image for the caller to fill.
 * ModulePageLayout$ImageTitle builds the same view from the same template.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.FrameImageView;

//图片链接
class ModulePageLayout$ImageLink extends LinearLayout {

    final ModulePageLayout modulePageLayout;
    FrameImageView image;

    public ModulePageLayout$ImageLink(ModulePageLayout layout, Context context) {
        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_image, this);
        image = ((FrameImageView) this.findViewById(R.id.image));
    }
}
