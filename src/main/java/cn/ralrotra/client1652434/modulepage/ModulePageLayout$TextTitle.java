/*
 * Wraps the text_title layout in a LinearLayout for a ModulePageLayout. The constructor inflates
 * the layout into this view and keeps its FrameTextView with id text in the text field, so the
 * owner can set the title later.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.FrameTextView;

class ModulePageLayout$TextTitle extends LinearLayout            
{
    final ModulePageLayout modulePageLayout;
    FrameTextView text;
    public ModulePageLayout$TextTitle(ModulePageLayout layout, Context context)
    {
        super(context);
        modulePageLayout = layout;
        LayoutInflater.from(context).inflate(R.layout.text_title, this);
        text = ((FrameTextView)findViewById(R.id.text));
    }
}
