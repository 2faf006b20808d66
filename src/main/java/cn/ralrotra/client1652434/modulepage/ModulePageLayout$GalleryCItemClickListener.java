/*
 * Handles taps on gallery cells by looking up the tapped FeedItem in the list it was given and
 * acting on that item's actions. An item with several actions opens ContentActivityGroup carrying
 * the whole item as "mitem". An item with one action runs it through ActionHelper. An item with
 * null or no actions ignores the tap.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1652434.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionHelper;
import unnamed.FeedItem;
import unnamed.ActionItem;

class ModulePageLayout$GalleryCItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final ModulePageLayout modulePageLayout;
    final ArrayList mitems;


    ModulePageLayout$GalleryCItemClickListener(ModulePageLayout layout, ArrayList items) {
        modulePageLayout = layout;
        mitems = items;
    }


    /**
     * The position i indexes mitems directly, so the list must line up with the items the gallery
     * shows.
     */
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {

        if ((((FeedItem) mitems.get(i)).actions != null) && (((FeedItem) mitems.get(i)).actions.size() > 0)) {

            //遍历寻找默认点击项
            FeedItem feeditem = ((FeedItem) mitems.get(i));
            // The first action is the fallback, and the loop swaps in the first action marked
            // isDefault. The chosen action is used only when the item has exactly one action.
            ActionItem actionitem = feeditem.actions.get(0);
            for (int j = 0; j < feeditem.actions.size(); j++) {
                if (feeditem.actions.get(j).isDefault) {
                    actionitem = feeditem.actions.get(j);
                    break;
                }
            }

            //如果有多个正文链接
            if (feeditem.actions.size() > 1) {
                //进入集合页
                Intent intent = new Intent(modulePageLayout.context, ContentActivityGroup.class);
                intent.putExtra("mitem", feeditem);
                modulePageLayout.context.startActivity(intent);
            } else if ((feeditem.actions.size() == 1) && (actionitem != null)) {
                //执行链接
                ActionHelper.performAction(modulePageLayout.context, actionitem);
            }

        }
    }
}
