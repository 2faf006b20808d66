/*
 * Builds the page-viewing screen around a WebView: it inflates content_show, hands the found
 * buttons and page bar to the activity, and picks its title-bar and touch wiring from the intent's
 * InnerMode flag. It then hooks navigation, refresh and draggable floating buttons, configures the
 * WebView with JavaScript, DOM storage and the page, download and chrome clients, shows a
 * cancelable loading spinner and starts the activity's loadRunnable on a new thread. The
 * constructor loads no page itself; that is left to the runnable.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

public final class ContentShowLayout extends RelativeLayout {
    final ContentShowActivity activity;
    float startX = 0.0F;
    float moveX = 0.0F;

    public ContentShowLayout(final ContentShowActivity activity, Context context) {
        super(context);
        this.activity = activity;

        inflate(context, R.layout.content_show, this);

        // innerMode is read before the branch below, and UpdateContentRunnable later uses the same
        // flag to choose between the activity's own and ContentActivityGroup's title and menu
        // views.
        activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);

        ContentShowActivity.setBottomOignore(activity, (ImageView)this.findViewById(R.id.bg_bottom_oignoreb));

        ContentShowActivity.setBottomIgnore(activity, (ImageView)this.findViewById(R.id.bg_bottom_ignoreb));
        ContentShowActivity.setBackBtn(activity, (ImageView)this.findViewById(R.id.back_btn));
        ContentShowActivity.setCommentBtn(activity, (ImageView)this.findViewById(R.id.comment_btn));
        ContentShowActivity.setShareBtn(activity, (ImageView)this.findViewById(R.id.share_btn));
        ContentShowActivity.setPageBar(activity, (LinearLayout)this.findViewById(R.id.show_page_bar_ignore));
        activity.webView = (WebView)this.findViewById(R.id.webview);
        // In inner mode initView is skipped and the web view only gets ContentWebTouchListener;
        // otherwise the activity's own title bar, back and menu buttons are set up and web view
        // touches go to SwipeTouchListener.
        if (activity.innerMode) {
            activity.webView.setOnTouchListener(new ContentWebTouchListener(this, activity));
        } else {
            activity.initView();

            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.btn_back));
            activity.btn_left.setOnClickListener(new ContentShowCloseClickListener(this, activity));
            activity.btn_menu.setOnClickListener(new ContentShowMenuClickListener(this, activity));
            activity.titlebar.setOnTouchListener(new MenuTouchListener(this, activity));
            activity.webView.setOnTouchListener(new SwipeTouchListener(this, activity));
        }

        ContentShowActivity.getBackOrFinishButton(activity).setOnClickListener(new BackOrFinishClickListener(this, activity));
        ContentShowActivity.getForwardButton(activity).setOnClickListener(new ContentShowForwardClickListener(this, activity));

        ContentShowActivity.getPanelBButton(activity).setOnClickListener(new ContentShowRefreshClickListener(this, activity));

        // The back and collapse buttons get both a click listener and a drag listener; the drag
        // listeners return false, so clicks still register.
        ContentShowActivity.getBackButton(activity).setOnClickListener(new ContentShowFloatingBackClickListener(this, activity));
        ContentShowActivity.getCollapseButton(activity).setOnClickListener(new ContentShowOpenToolbarListener(this, activity));
        ContentShowActivity.getBackButton(activity).setOnTouchListener(new ContentTopDragTouchListener(this, activity));
        ContentShowActivity.getCollapseButton(activity).setOnTouchListener(new ContentBottomDragTouchListener(this, activity));
        // 0xffffffff is opaque white in ARGB.
        activity.webView.setBackgroundColor(0xffffffff);
        WebSettings settings = activity.webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript has to be on for the zhuievent interface added below to be reachable from
        // pages.
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        activity.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        activity.webView.requestFocus(View.FOCUS_DOWN);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        WebView webview = activity.webView;
        webview.addJavascriptInterface(new ZhuiEventBridge(this, activity), "zhuievent");
        activity.webView.setDownloadListener(new DownloadStartListener(this, activity));
        activity.webView.setWebChromeClient(new AlertWebChromeClient(activity));
        activity.webView.setWebViewClient(new PageWebViewClient(this, activity));
        // The dialog is created and shown before the load thread starts, so
        // activity.progressDialog is already set when loadRunnable runs; being cancelable, back or
        // an outside touch dismisses it.
        activity.progressDialog = new ProgressDialog(activity);
        ProgressDialog mDialog = activity.progressDialog;
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage(activity.getString(R.string.str_loading));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        new Thread(activity.loadRunnable).start();

    }
}
