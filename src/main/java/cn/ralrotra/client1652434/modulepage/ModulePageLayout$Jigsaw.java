/*
 * Inflates a layout chosen at run time by name and sizes the whole block to the screen width, with
 * a width-to-height ratio of 8 to 5.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

class ModulePageLayout$Jigsaw extends LinearLayout {

    final ModulePageLayout modulePageLayout;
    View view;

    public ModulePageLayout$Jigsaw(ModulePageLayout layout, Context context, String layoutName) {

        super(context);

        modulePageLayout = layout;
        // Because this is passed as the root, View.inflate attaches the content and returns this,
        // so view is the Jigsaw itself.
        view = View.inflate(context, DensityUtil.getLayoutId(context, layoutName), this);

        // For example, screenWidth 1080 gives a height of 1080 * 5 / 8 = 675.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(layout.screenWidth, (layout.screenWidth * 5) / 8);
        view.setLayoutParams(layoutparams);

    }
}
