/*
 * Caches the image and title views of a recycled default-type wall row, with a reference to its
 * adapter.
 */
package cn.ralrotra.client1652434.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$WeiboWallAdapter$defaultViewHolder
{
  ImageView image;
  TextView title;
  final ModulePageLayout$WeiboWallAdapter adapter;

  ModulePageLayout$WeiboWallAdapter$defaultViewHolder(ModulePageLayout$WeiboWallAdapter adapter)
  {
    this.adapter = adapter;
  }
}
