/*
 * ContentLoadTask posts this task to show the loaded page's menu items and title. In normal mode
 * they go on the activity's own menu bar and title, and in inner mode on ContentActivityGroup's
 * shared ones. Only inner mode renders the title as HTML.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1652434.ContentActivityGroup;

final class UpdateTitleTask implements Runnable {
    private ContentLoadTask loadTask;

    UpdateTitleTask(ContentLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void run() {
        if(!this.loadTask.activity.innerMode) {
            this.loadTask.activity.menuBar.setlistAdapter(this.loadTask.activity, this.loadTask.activity.menuItems);
            this.loadTask.activity.titleText.setText(this.loadTask.activity.pageContent.title);
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(this.loadTask.activity, this.loadTask.activity.menuItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(this.loadTask.activity.pageContent.title));
        }
    }
}
