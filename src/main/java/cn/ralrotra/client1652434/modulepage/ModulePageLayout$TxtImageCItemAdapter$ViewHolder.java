/*
 * Caches the views of one text_image_c_item row. getView fills the holder when it inflates the
 * row, stores it as the row's tag, and reads it back when the row is reused.
 */
package cn.ralrotra.client1652434.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$TxtImageCItemAdapter$ViewHolder
{
      TextView title;
      ImageView imgview;
      TextView adddate;
      TextView summary;
      View view;
      final ModulePageLayout$TxtImageCItemAdapter adapter;

      ModulePageLayout$TxtImageCItemAdapter$ViewHolder(ModulePageLayout$TxtImageCItemAdapter adapter)
      {
          this.adapter = adapter;
      }
}
