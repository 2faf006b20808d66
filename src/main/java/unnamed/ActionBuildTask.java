/*
 * Fills an ActionActivity screen once its content has arrived, reading everything through
 * owner.activity.actionContent. It adds one view per entry to contentLayout, hides the progress
 * indicator, clears the menu and sets the title. It then builds a right-aligned bar with one
 * button per action item. Last, it marks the activity loaded and replays an action queued while
 * loading.
 */
package unnamed;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.ActionActivity;
import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;

final class ActionBuildTask implements Runnable {
    final ActionLoadTask owner;

    ActionBuildTask(ActionLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        int count = this.owner.activity.actionContent.entries.size();

        // A failing entry is skipped silently; later entries are still added, each with its own
        // index i.
        for(int i = 0; i < count; ++i) {
            try {
                ActionActivity.addActionView(this.owner.activity, this.owner.activity.contentLayout, (ActionEntry)this.owner.activity.actionContent.entries.get(i), i);
            } catch (Exception e) {
            }
        }

        ActionActivity.hideProgress(this.owner.activity);
        // In inner mode the menu and title are ContentActivityGroup's shared widgets rather than
        // the activity's own; both paths pass a null item list and read the title as HTML.
        if(!ActionActivity.isInnerMode(this.owner.activity)) {
            this.owner.activity.menuBar.setlistAdapter(this.owner.activity, (ArrayList) null);
            this.owner.activity.titleText.setText(Html.fromHtml(this.owner.activity.actionContent.title));
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(this.owner.activity, (ArrayList) null);
            ContentActivityGroup.titleText.setText(Html.fromHtml(this.owner.activity.actionContent.title));
        }

        LinearLayout buttonBar = new LinearLayout(this.owner.activity);
        buttonBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(Gravity.TOP | Gravity.RIGHT);
        // The bar is built either way but is attached only when there is at least one button.
        if(this.owner.activity.actionContent.buttons != null && this.owner.activity.actionContent.buttons.size() > 0) {
            for(int i = 0; i < this.owner.activity.actionContent.buttons.size(); ++i) {
                Button button = new Button(this.owner.activity);
                button.setBackgroundDrawable(this.owner.activity.getResources().getDrawable(R.drawable.action_button_bg));
                button.setTextColor(Color.BLACK);
                button.setText(((ActionItem)this.owner.activity.actionContent.buttons.get(i)).name);
                ActionItem item = (ActionItem)this.owner.activity.actionContent.buttons.get(i);
                ArrayList entries = this.owner.activity.actionContent.entries;
                // Each listener gets its own item plus the full entries list.
                ActionClickListener listener = new ActionClickListener(this, item, entries);
                button.setOnClickListener(listener);
                buttonBar.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Removing before adding keeps the bar attached exactly once, at the end of
                // contentLayout, however many buttons are added.
                this.owner.activity.contentLayout.removeView(buttonBar);
                this.owner.activity.contentLayout.addView(buttonBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        // The flag is set before the queued action is replayed, and the pending flag is cleared
        // only after handleAction returns.
        this.owner.activity.loaded = true;
        if(ActionActivity.hasPendingAction(this.owner.activity)) {
            this.owner.activity.handleAction(ActionActivity.getPendingType(this.owner.activity), ActionActivity.getPendingValue(this.owner.activity), ActionActivity.getPendingExtra(this.owner.activity));
            ActionActivity.setPendingAction(this.owner.activity, Boolean.valueOf(false));
        }

    }
}
