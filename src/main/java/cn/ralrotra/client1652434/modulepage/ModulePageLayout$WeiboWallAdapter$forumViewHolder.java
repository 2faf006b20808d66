/*
 * Caches the title, content, date and image views of a recycled forum-type wall row, with a
 * reference to its adapter.
 */
package cn.ralrotra.client1652434.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$WeiboWallAdapter$forumViewHolder
{
  TextView content;
  TextView date;
  ImageView image;
  TextView title;
  final ModulePageLayout$WeiboWallAdapter adapter;

  ModulePageLayout$WeiboWallAdapter$forumViewHolder(ModulePageLayout$WeiboWallAdapter adapter)
  {
    this.adapter = adapter;
  }
}
