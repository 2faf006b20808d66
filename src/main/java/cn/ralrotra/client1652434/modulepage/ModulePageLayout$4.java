package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionHelper;
import unnamed.ModuleStyle;
import unnamed.ActionItem;
import unnamed.LinkTarget;

class ModulePageLayout$4 implements android.view.View.OnClickListener {

    final ModulePageLayout modulePageLayout;
    final ModulePageLayout$Search search;
    final ModuleStyle moduleStyle;


    ModulePageLayout$4(ModulePageLayout modulepageview, ModulePageLayout$Search catch_search, ModuleStyle modulestyle) {
        modulePageLayout = modulepageview;
        search = catch_search;
        moduleStyle = modulestyle;

    }

    /**
     * Builds a link from the search text and performs it.
     */
    public void onClick(View view) {
        //执行链接
        try {
            // The typed text is URL-encoded first, so spaces and non-ASCII input fit into the
            // link.
            String key = URLEncoder.encode(search.text.getText().toString());
            // Every {zhuiword} is replaced. A searchUrl without it is opened unchanged.
            String link = moduleStyle.searchUrl.replace("{zhuiword}", key);
            LinkTarget linktarget = new LinkTarget(link);
            ActionItem actionitem = new ActionItem(linktarget);
            ActionHelper.performAction((Context) modulePageLayout.context, actionitem);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
