/*
 * weiboRow creates one of these only when the weibo has a retweet, attaching it to the retweet
 * picture. On click it starts the image dialog through the adapter's context.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.ImageViewDialogActivity;

import unnamed.FeedItem;

/**
 * Click handler that opens ImageViewDialogActivity with the retweet's imageSource as SourceID.
 * item.detail.weibo.retweet must be non-null when clicked.
 */
class ModulePageLayout$WeiboWallAdapter$RetweetPictureClickListener
  implements View.OnClickListener
{
  final ModulePageLayout$WeiboWallAdapter adapter;
  final FeedItem item;

  ModulePageLayout$WeiboWallAdapter$RetweetPictureClickListener(ModulePageLayout$WeiboWallAdapter adapter, FeedItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }
  
  @Override
  public void onClick(View paramView)
  {
	Intent localIntent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
    // The dialog receives imageSource, while the row's thumbnail is loaded from retweet.image, so
    // the enlarged source can differ from what the row shows.
    localIntent.putExtra("SourceID", this.item.detail.weibo.retweet.imageSource);
  	this.adapter.context.startActivity(localIntent);
  }
}
