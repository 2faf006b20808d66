/*
 * Builds the WebActivity screen. It inflates content_show, hands the web view and toolbar buttons
 * to the activity through its setters, wires the listeners, then configures and loads the web
 * view. Inner mode, read from the "InnerMode" extra, skips the activity's title bar and installs
 * only WebTouchListener on the web view. Otherwise the title bar, back button and menu button are
 * set up, with other touch listeners. Listeners receive this layout to reach the activity and the
 * startX and moveX fields used for swipe tracking.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.WebActivity;
import cn.ralrotra.client1652434.R;

public final class WebActivityLayout extends RelativeLayout
{
    final WebActivity activity;
    /**
     * X position of the last ACTION_DOWN on the web view, written by the touch listener.
     */
    float startX = 0.0F;
    /**
     * X position of the latest ACTION_MOVE; startX - moveX below zero means the finger moved
     * right.
     */
    float moveX = 0.0F;
   
    public WebActivityLayout(WebActivity activity,Context context)
    {
        super(context);
    	this.activity=activity;
 
        // Must come first: every findViewById below searches the tree inflated here.
        inflate(context, R.layout.content_show, this);
        // Read before any listener is chosen; WebTouchListener checks it again on each touch.
        activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
        activity.webView = ((WebView)findViewById(R.id.webview));
        WebActivity.setToggleButton(activity, (ImageView)findViewById(R.id.bg_bottom_oignoreb));
        WebActivity.setDragButton(activity, (ImageView)findViewById(R.id.bg_bottom_ignoreb));
        WebActivity.setRefreshButton(activity, (ImageView)findViewById(R.id.back_btn));
        WebActivity.setBackButton(activity, (ImageView)findViewById(R.id.comment_btn));
        WebActivity.setForwardButton(activity, (ImageView)findViewById(R.id.share_btn));
        WebActivity.setToolbar(activity,(LinearLayout)findViewById(R.id.show_page_bar_ignore));

        activity.webView = ((WebView)findViewById(R.id.webview));
        if (activity.innerMode)
            activity.webView.setOnTouchListener(new WebTouchListener(this,activity));

        else {
            // Called before leftLayout, titlebar, btn_left and btn_menu are used below.
            activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(getResources().getDrawable(
                    R.drawable.btn_back));
            activity.btn_left.setOnClickListener(new LeftButtonClickListener(this,
                    activity));
            activity.btn_menu.setOnClickListener(new WebMenuClickListener(this,
                    activity));
            activity.titlebar.setOnTouchListener(new HeaderTouchListener(this, activity));
            activity.webView.setOnTouchListener(new WebViewTouchListener(this, activity));
        }
        WebActivity.getForwardButton(activity).setOnClickListener(new ForwardClickListener(this,
                activity));
        WebActivity.getBackButton(activity).setOnClickListener(new DragButtonClickListener(this,
                activity));
        WebActivity.getRefreshButton(activity).setOnClickListener(new WebRefreshClickListener(this,
                activity));
        WebActivity.getDragButton(activity).setOnClickListener(new DragButtonClickListener(this,
                activity));
        WebActivity.getToggleButton(activity).setOnClickListener(new ToggleBarClickListener(this,activity));
        WebActivity.getDragButton(activity).setOnTouchListener(new DragButtonTouchListener(this,activity));
        WebActivity.getToggleButton(activity).setOnTouchListener(new ToggleButtonTouchListener(this,
                activity));
        activity.webView.getSettings().setJavaScriptEnabled(true);

        activity.webView.getSettings().setSaveFormData(false);

        activity.webView.getSettings().setSavePassword(false);

        activity.webView.getSettings().setSupportZoom(false);

        activity.webView.setScrollBarStyle(0);

        activity.webView.requestFocus(View.FOCUS_DOWN);

        // Database and DOM storage let loaded pages use the web storage APIs.
        activity.webView.getSettings().setDatabaseEnabled(true);
        activity.webView.getSettings().setDomStorageEnabled(true);
        activity.webView.setWebChromeClient(new WebChromeHandler(this, activity));

        activity.webView.setDownloadListener(new WebDownloadListener(this, activity));
        activity.webView.getSettings().setSupportMultipleWindows(false);

        // With a wide viewport, the page's viewport meta width is honoured rather than the view's
        // own width.
        activity.webView.getSettings().setUseWideViewPort(true);
        activity.webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NORMAL);
        activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(
                true);
        // Page JavaScript can call this bridge as the global object "zhuievent", since JavaScript
        // is enabled above.
        activity.webView.addJavascriptInterface(new JsEventBridge(this,
                activity), "zhuievent");
        activity.webView.setWebChromeClient(new ActivityChromeClient(activity));
        activity.webView.setWebViewClient(new WebPageClient(this,activity));
        // The page loads without fetching network images while this setting is true.
        activity.webView.getSettings().setBlockNetworkImage(true);
        // Loading starts only after every setting and client above is in place, so the first page
        // load uses them.
        activity.webView.loadUrl(activity.url);

        ImageUrlBuilder.log("CheckNewService", activity.url);
    }
}
