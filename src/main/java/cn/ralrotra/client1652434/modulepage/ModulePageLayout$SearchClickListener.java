/*
 * Turns the typed search text into a link by URL-encoding it into the module's searchUrl, then
 * runs that link as an action through ActionHelper.
 */
package cn.ralrotra.client1652434.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionHelper;
import unnamed.ModuleStyle;
import unnamed.ActionItem;
import unnamed.LinkTarget;

class ModulePageLayout$SearchClickListener implements android.view.View.OnClickListener {

    final ModulePageLayout modulePageLayout;
    final ModulePageLayout$Search search;
    final ModuleStyle moduleStyle;


    ModulePageLayout$SearchClickListener(ModulePageLayout layout, ModulePageLayout$Search search, ModuleStyle moduleStyle) {
        modulePageLayout = layout;
        this.search = search;
        this.moduleStyle = moduleStyle;

    }

    public void onClick(View view) {
        //执行链接
        try {
            // The single-argument encode uses the platform default charset, and spaces become '+',
            // so "a b" becomes "a+b". Empty input gives an empty key.
            String key = URLEncoder.encode(search.text.getText().toString());
            // Every {zhuiword} placeholder is replaced, and a searchUrl without one is used
            // unchanged.
            String link = moduleStyle.searchUrl.replace("{zhuiword}", key);
            LinkTarget linktarget = new LinkTarget(link);
            ActionItem actionitem = new ActionItem(linktarget);
            ActionHelper.performAction(modulePageLayout.context, actionitem);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
