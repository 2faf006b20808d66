/*
 * Handles a tap on an image link for the one FeedItem it was built with. Several actions open
 * ContentActivityGroup with the item under "mitem", and a single action is run through
 * ActionHelper. Null or empty actions make the tap do nothing.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;

import unnamed.ActionHelper;
import unnamed.FeedItem;
import unnamed.ActionItem;

class ModulePageLayout$ImageLinkClickListener implements android.view.View.OnClickListener {

    final ModulePageLayout modulePageLayout;
    final FeedItem item;


    ModulePageLayout$ImageLinkClickListener(ModulePageLayout layout, FeedItem feeditem) {
        modulePageLayout = layout;
        item = feeditem;
    }

    public void onClick(View view) {
        if ((item.actions != null) && (item.actions.size() > 0)) {

            //遍历寻找默认点击项
            ActionItem actionitem = item.actions.get(0);
            // Picks the first action flagged isDefault, keeping the first action when none is
            // flagged. That pick matters only on the single-action path.
            for (int i = 0; i < item.actions.size(); i++) {
                if (item.actions.get(i).isDefault) {
                    actionitem = item.actions.get(i);
                    break;
                }
            }

            //如果有多个正文链接
            if (item.actions.size() > 1) {
                //进入集合页
                Intent intent = new Intent(modulePageLayout.context, ContentActivityGroup.class);
                intent.putExtra("mitem", item);
                modulePageLayout.context.startActivity(intent);
            } else if ((item.actions.size() == 1) && (actionitem != null)) {
                //执行链接
                ActionHelper.performAction(modulePageLayout.context, actionitem);
            }

        }
    }


}
