/*
 * Inflates the same label template as ModulePageLayout$TextLabel and exposes its FrameTextView as
 * text. It applies no width, style or alignment, so any styling is left to the caller.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.FrameTextView;

//文字链接
class ModulePageLayout$TextLink extends LinearLayout {

    final ModulePageLayout modulePageLayout;
    FrameTextView text;

    public ModulePageLayout$TextLink(ModulePageLayout layout, Context context) {

        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_textlabel, this);

        text = (FrameTextView) findViewById(R.id.textlabel);

    }
}
