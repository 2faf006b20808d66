/*
 * Caches the views of a recycled weibo-type wall row: its own text, picture, time and counts, plus
 * the nested reTweet layout with its own name, content and picture.
 */
package cn.ralrotra.client1652434.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ModulePageLayout$WeiboWallAdapter$weiboViewHolder
{
  ImageView Avatar;
  TextView CommentNumber;
  TextView Content;
  TextView CreateTime;
  TextView ForwardNumber;
  TextView Name;
  ImageView Picture;
  TextView reTweetContent;
  TextView reTweetName;
  ImageView reTweetPicture;
  RelativeLayout reTweetlayout;
  final ModulePageLayout$WeiboWallAdapter adapter;

  ModulePageLayout$WeiboWallAdapter$weiboViewHolder(ModulePageLayout$WeiboWallAdapter adapter)
  {
    this.adapter = adapter;
  }
}
