/*
 * Inflates the same single-image template as the image link view and exposes its FrameImageView as
 * image. Nothing is loaded or styled here.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.FrameImageView;

class ModulePageLayout$ImageTitle extends LinearLayout {


    final ModulePageLayout modulePageLayout;
    FrameImageView image;

    public ModulePageLayout$ImageTitle(ModulePageLayout layout, Context context) {
        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_image, this);
        image = ((FrameImageView) this.findViewById(R.id.image));
    }


}
