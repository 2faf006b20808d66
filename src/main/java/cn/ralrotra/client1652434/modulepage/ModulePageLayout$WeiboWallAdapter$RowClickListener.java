/*
 * Handles a click on a wall row by looking at the item's actions. It does nothing when there are
 * none. With several, it opens ContentActivityGroup with the item under "mitem". With one, it
 * passes that action to ActionHelper.performAction. The adapter supplies the Context used in both
 * cases.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;

import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.FeedItem;

class ModulePageLayout$WeiboWallAdapter$RowClickListener
  implements View.OnClickListener
{
  final ModulePageLayout$WeiboWallAdapter adapter;
  final FeedItem item;

  ModulePageLayout$WeiboWallAdapter$RowClickListener(ModulePageLayout$WeiboWallAdapter adapter, FeedItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if ((this.item.actions == null) || (this.item.actions.size() <= 0)) {
      return;
    }
    // The default search only matters when there is one action, and in that case it always yields
    // that action.
    ActionItem localActionItem = this.item.actions.get(0);
    for (int i = 0; i < this.item.actions.size(); i++) {
      if (this.item.actions.get(i).isDefault)
      {
        localActionItem = this.item.actions.get(i);
        break;
      }
    }
    if (this.item.actions.size() > 1)
    {
      Intent localIntent = new Intent(this.adapter.context, ContentActivityGroup.class);
      localIntent.putExtra("mitem", this.item);
      this.adapter.context.startActivity(localIntent);
      return;
    }
    if ((this.item.actions.size() == 1) && (localActionItem != null)) {
      ActionHelper.performAction(this.adapter.context, localActionItem);
    }
  }
}
