/*
 * Builds one styled text label from the label template. It sizes the label for its column, applies
 * the module style and color scheme, and then sets color, size, padding and alignment from the
 * same style.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.FrameTextView;

import unnamed.ModuleStyle;

class ModulePageLayout$TextLabel extends LinearLayout {


    final ModulePageLayout modulePageLayout;
    FrameTextView text;

    /**
     * A highlighted label takes style variant 1 with highlightTextColor, the others variant 2
     * with textColor.
     */
    public ModulePageLayout$TextLabel(ModulePageLayout layout, Context context, ModuleStyle modulestyle, boolean highlighted) {

        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_textlabel, this);

        text = (FrameTextView) findViewById(R.id.textlabel);

        if ((modulestyle.columnCount > 0) && (modulestyle.displayMode > 1)) {
            // The width is fixed only for column counts above 0 and display modes above 1. With
            // screenWidth 1080 and 3 columns it is (1080 - 20) / 3 - 3 = 350 pixels, and mode 3
            // also forces a single line.
            text.getLayoutParams().width = (layout.screenWidth - 20) / modulestyle.columnCount - 3;
            //如果文本为单行
            if (modulestyle.displayMode == 3) {
                text.setSingleLine(true);
            }
        }
        text.applyStyle(modulestyle, highlighted ? 1 : 2, layout.colorSchema);

        if (highlighted) {
            text.setTextColor(modulestyle.highlightTextColor);
        } else {
            text.setTextColor(modulestyle.textColor);
        }

        // These calls run after applyStyle, so they replace any text color, size or padding it
        // set. The size of 15 is in scaled pixels, and the padding is 10 raw pixels on each side.
        text.setTextSize(15F);
        text.setPadding(10, 10, 10, 10);

        //依据setting，确定文本frame对齐方式
        switch (modulestyle.textAlignment) {
            case 1:
                text.setGravity(Gravity.CENTER);
                break;
            case 2:
                text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case 3:
                text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;

            // Alignments other than 1, 2 and 3 keep the gravity set by the layout or by
            // applyStyle.
            default:
                break;

        }


    }


}
