package cn.ralrotra.client1652434.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the image, summary and title views of a recycled taobao-type wall row.
 */
class ModulePageLayout$WeiboWallAdapter$taobaoViewHolder
{
  ImageView image;
  TextView summary;
  TextView title;
  final ModulePageLayout$WeiboWallAdapter adapter;

  ModulePageLayout$WeiboWallAdapter$taobaoViewHolder(ModulePageLayout$WeiboWallAdapter adapter)
  {
    this.adapter = adapter;
  }
}
