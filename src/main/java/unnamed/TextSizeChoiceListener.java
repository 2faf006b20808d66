/*
 * Applies a choice from the text size dialog: it stores the matching platform text-appearance
 * style id under txtSize in htmlshow, then rebuilds and reloads the page HTML and refreshes the
 * view.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.ralrotra.client1652434.ContentShowActivity;

final class TextSizeChoiceListener implements DialogInterface.OnClickListener {
    private TextSizeMenuListener owner;

    TextSizeChoiceListener(TextSizeMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int textSize;
        // Index 0 maps to Small, 1 to Medium and any other index to Large, the same order in which
        // TextSizeMenuListener lists the choices.
        if(which != 0) {
            if(which == 1) {
                textSize = android.R.style.TextAppearance_Medium;
            } else {
                textSize = android.R.style.TextAppearance_Large;
            }
        } else {
            textSize = android.R.style.TextAppearance_Small;
        }

        SharedPreferences.Editor editor = this.owner.activity.getSharedPreferences("htmlshow", 0).edit();
        editor.putInt("txtSize", textSize);
        editor.commit();
        WebSettings settings = this.owner.activity.webView.getSettings();
        // Network images are blocked before the reload, as in ReloadDataTask.
        settings.setBlockNetworkImage(true);
        WebView webView = this.owner.activity.webView;
        String html = ContentShowActivity.buildHtml(this.owner.activity);
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        this.owner.activity.refreshView();
    }
}
