/*
 * Builds the action screen's content view inside the given activity and stores its views and
 * dialog in that activity's fields. The "InnerMode" intent extra, which defaults to false, chooses
 * the layout. In inner mode the content area gets a single touch listener. Otherwise a full title
 * bar is set up with back, menu and touch handlers. In both modes it then shows a cancelable
 * spinner dialog, clears the activity's loaded flag and starts the activity's load task on a new
 * thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.ActionActivity;
import cn.ralrotra.client1652434.R;

public final class ActionContentLayout extends RelativeLayout {
    final ActionActivity activity;

    public ActionContentLayout(ActionActivity actionActivity, Context context) {
        super(context);
        this.activity = actionActivity;
        inflate(context, R.layout.action_content, this);
        // The mode is stored on the activity first because the branch below reads it back through
        // isInnerMode.
        ActionActivity.setInnerMode(actionActivity, actionActivity.getIntent().getBooleanExtra("InnerMode", false));
        actionActivity.contentLayout = (LinearLayout) findViewById(R.id.action_content);
        if (ActionActivity.isInnerMode(actionActivity)) {
            actionActivity.contentLayout.setOnTouchListener(new ActionContentInnerModeTouchListener(this, actionActivity));
        } else {
            // This runs before leftLayout, titlebar and the buttons are used in the lines that
            // follow.
            actionActivity.initView();
            actionActivity.leftLayout.setVisibility(View.VISIBLE);
            actionActivity.titlebar.setVisibility(View.VISIBLE);
            actionActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.group_entry));
            actionActivity.btn_left.setOnClickListener(new ActionContentBackClickListener(this, actionActivity));
            actionActivity.btn_menu.setOnClickListener(new ActionContentMenuClickListener(this, actionActivity));
            actionActivity.titlebar.setOnTouchListener(new ActionContentTitleTouchListener(this, actionActivity));
            actionActivity.contentLayout.setOnTouchListener(new ActionContentTouchListener(this, actionActivity));
        }
        actionActivity.progressDialog = new ProgressDialog(context);
        actionActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        actionActivity.progressDialog.setMessage(actionActivity.getString(R.string.actions_download_progress));
        // Either the back key or a touch outside the dialog can dismiss it.
        actionActivity.progressDialog.setCancelable(true);
        actionActivity.progressDialog.setCanceledOnTouchOutside(true);
        actionActivity.progressDialog.show();
        // The flag is cleared before the load thread is started.
        actionActivity.loaded = false;
        // Loads the content in the background while the progress dialog is shown
        new Thread(ActionActivity.getLoadTask(actionActivity)).start();
    }
}
