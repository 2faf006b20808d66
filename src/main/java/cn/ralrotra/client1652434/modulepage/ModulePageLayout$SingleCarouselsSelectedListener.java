/*
 * Keeps the dot indicator in step with the gallery: each selection change moves the highlighted
 * dot to the selected index. Losing the selection leaves the dots unchanged.
 */
package cn.ralrotra.client1652434.modulepage;

import android.view.View;
import android.widget.AdapterView;

class ModulePageLayout$SingleCarouselsSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

    final ModulePageLayout modulePageLayout;
    final ModulePageLayout$SingleCarousels_Dot singleCarousels_Dot;


    ModulePageLayout$SingleCarouselsSelectedListener(ModulePageLayout layout, ModulePageLayout$SingleCarousels_Dot singleCarousels_Dot) {
        modulePageLayout = layout;
        this.singleCarousels_Dot = singleCarousels_Dot;
    }


    public void onItemSelected(AdapterView adapterview, View view, int i, long l) {
        singleCarousels_Dot.movePoint(i);
    }

    public void onNothingSelected(AdapterView adapterview) {
    }
}
