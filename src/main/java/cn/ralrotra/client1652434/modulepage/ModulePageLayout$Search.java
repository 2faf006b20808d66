/*
 * Inflates the search bar template and keeps its input field and its button.
 * ModulePageLayout$SearchClickListener reads the typed text from text.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.R;

class ModulePageLayout$Search extends LinearLayout {

    final ModulePageLayout modulePageLayout;
    EditText text;
    TextView button;

    public ModulePageLayout$Search(ModulePageLayout layout, Context context) {

        super(context);
        modulePageLayout = layout;
        inflate(context, R.layout.itemtemplate_search, this);

        text = ((EditText) this.findViewById(R.id.search_text));
        button = ((TextView) this.findViewById(R.id.search_button));

    }
}
