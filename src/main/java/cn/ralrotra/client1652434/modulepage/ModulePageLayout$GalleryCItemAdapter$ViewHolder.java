/*
 * Caches the image and title views of one inflated gallery cell, so GalleryCItemAdapter can reuse
 * a recycled view without looking the views up again.
 */
package cn.ralrotra.client1652434.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$GalleryCItemAdapter$ViewHolder {

    ImageView image;
    TextView text;
    final ModulePageLayout$GalleryCItemAdapter adapter;

    ModulePageLayout$GalleryCItemAdapter$ViewHolder(ModulePageLayout$GalleryCItemAdapter adapter) {
        this.adapter = adapter;
    }
}
