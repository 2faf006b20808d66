/*
 * Handles a tap on a text item for the FeedItem given at construction. More than one action opens
 * ContentActivityGroup with the item as "mitem", and exactly one action is run through
 * ActionHelper. Null or empty actions are ignored.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;

import unnamed.ActionHelper;
import unnamed.FeedItem;
import unnamed.ActionItem;

class ModulePageLayout$TextClickListener implements android.view.View.OnClickListener {

    final ModulePageLayout modulePageLayout;
    final FeedItem item;


    ModulePageLayout$TextClickListener(ModulePageLayout layout, FeedItem feeditem) {
        modulePageLayout = layout;
        item = feeditem;
    }

    public void onClick(View view) {

        if ((item.actions != null) && (item.actions.size() > 0)) {

            //遍历寻找默认点击项
            ActionItem actionitem = item.actions.get(0);
            // Scans for the first action flagged isDefault, keeping the first action if none is
            // flagged. That choice is used only when there is a single action.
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
