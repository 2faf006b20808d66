/*
 * Loads one page for ContentShowActivity and turns it into HTML for the activity's WebView. It
 * reads the display width and the htmlshow preferences, fetches the page through
 * ImageUrlBuilder.loadContent and records history. It then either loads server-supplied raw HTML
 * directly or builds markup from the page's segments into activity.htmlBuilder. Title and menu
 * updates, HtmlLoadedTask and the final segment load go to the activity's handler. The activity's
 * loading flag guards the whole run: it is set before fetching and cleared on every later exit,
 * including errors and exceptions.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;

public final class ContentLoadTask implements Runnable {
    final ContentShowActivity activity;

    public ContentLoadTask(ContentShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            int screenWidth;
            SharedPreferences prefs;
            // A run that starts while loading is already true returns at once and changes nothing,
            // so two runs never fetch at the same time.
            if(!this.activity.loading) {
                DisplayMetrics metrics = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Width minus 40 pixels becomes the LimitWidth sent with each server-resized
                // image; for example, 1080 pixels gives 1040.
                screenWidth = metrics.widthPixels - 40;
                // Only a result of exactly zero is replaced by 280; any other value, even a
                // negative one, is kept.
                if(screenWidth == 0) {
                    screenWidth = 280;
                }

                ImageUrlBuilder.log("AppDebug", "screenwidth" + screenWidth + ":");
                this.activity.loading = true;
                // Load mode 1 starts from an empty builder; any other mode keeps appending to the
                // builder already held, so new markup follows what is there.
                if(this.activity.loadMode == 1) {
                    this.activity.htmlBuilder = new StringBuilder();
                }

                // Mode 0 opens the private htmlshow preferences, and prefs is kept for the ShowImg
                // checks in the segment loop below.
                prefs = this.activity.getSharedPreferences("htmlshow", 0);
                int noOptimize = prefs.getInt("NoOptimize", 0);
                this.activity.nightMode = prefs.getBoolean("NightMode", false);
                // The fetch gets the width, the NoOptimize setting and the refresh flag, which is
                // passed both as its raw string and as a boolean.
                this.activity.pageContent = ImageUrlBuilder.loadContent(this.activity, this.activity.contentInfo.sourceUrl, this.activity.contentInfo.sourceId, this.activity.contentId, this.activity.contentInfo.sourceType, this.activity.loadMode, noOptimize, this.activity.extraParam, this.activity.refreshFlag
                        , screenWidth, this.activity.contentInfo, this.activity.refreshFlag == "1");
                // The flag drops back to "0" once the fetch returns, so the next run passes "0"
                // unless something sets it again.
                this.activity.refreshFlag = "0";
                this.activity.progressDialog.dismiss();
                ImageUrlBuilder.log("AppDebug", "EndLoadingHtml");
            } else {
                return;
            }

            // A failed status shows the error dialog with the status object and clears loading so
            // the guard does not block a later run; nothing is pushed to history.
            if(!this.activity.pageContent.status.success) {
                this.activity.progressDialog.dismiss();
                ItemDialogData status = this.activity.pageContent.status;
                this.activity.showErrorDialog(this.activity, status);
                this.activity.loading = false;
                return;
            }

            // The entry records the cached value before the next line resets it; swapping these
            // two steps would always record false.
            this.activity.historyStack.push(new HistoryEntry(this.activity.contentId, this.activity.cached, false));
            this.activity.cached = false;
            this.activity.restored = false;
            this.activity.nextPage = this.activity.pageContent.nextPage;
            this.activity.currentUrl = this.activity.pageContent.baseUrl;
            boolean hasHeader = false;
            // A non-empty heading also replaces the page title, so the title update posted below
            // shows the heading.
            if(!this.activity.pageContent.heading.equals("")) {
                this.activity.pageContent.title = this.activity.pageContent.heading;
                this.activity.htmlBuilder.append("<div style=\"text-align:center;font-size:larger;color:#000000;font-weight:bold\">" + this.activity.pageContent.heading + "</div>");
                hasHeader = true;
            }

            if(!this.activity.pageContent.subtitle.equals("")) {
                hasHeader = true;
                this.activity.htmlBuilder.append("<div style=\"text-align:center;font-size:small;color:#cccccc;margin-top:10px;\">" + this.activity.pageContent.subtitle + "</div>");
            }

            if(!this.activity.pageContent.author.equals("")) {
                hasHeader = true;
                this.activity.htmlBuilder.append("<div style=\"text-align:center;font-size:small;color:#cccccc;\">" + this.activity.getString(R.string.str_author) + ":" + this.activity.pageContent.author + "</div>");
            }

            // One 20-pixel spacer follows the header if any of heading, subtitle or author was
            // written, and none otherwise.
            if(hasHeader) {
                this.activity.htmlBuilder.append("<div style=\'height:20px;\'></div>");
            }

            if(!this.activity.pageContent.html.equals("")) {
                this.activity.rawHtmlMode = true;
            }

            this.activity.menuItems = this.activity.pageContent.menuItems;
            // The reading-options entry, of type 101, goes first only for segment pages; menuItems
            // refers to the page's own list, so that list is changed in place.
            if(!this.activity.rawHtmlMode) {
                ActionItem item = new ActionItem();
                item.type = 101;
                item.name = this.activity.getString(R.string.reading_options);
                this.activity.menuItems.add(0, item);
            }

            // The posted title and menu update sees the heading and menu chosen above.
            this.activity.handler.post(new UpdateTitleTask(this));
            this.activity.baseUrl = this.activity.pageContent.baseUrl;
            WebSettings settings;
            // Raw HTML skips segment building and is loaded as is against the page base URL, or
            // the server base URL when that is empty, so relative links resolve against it.
            if(!this.activity.pageContent.html.equals("")) {
                String baseUrl = this.activity.pageContent.baseUrl;
                if(baseUrl.equals("")) {
                    baseUrl = ServerConfig.getBaseUrl(this.activity, "");
                }

                settings = this.activity.webView.getSettings();
                settings.setSupportZoom(false);
                settings = this.activity.webView.getSettings();
                settings.setJavaScriptCanOpenWindowsAutomatically(false);
                settings = this.activity.webView.getSettings();
                settings.setSupportMultipleWindows(false);
                settings = this.activity.webView.getSettings();
                settings.setUseWideViewPort(false);
                settings = this.activity.webView.getSettings();
                WebSettings.LayoutAlgorithm algorithm = WebSettings.LayoutAlgorithm.NORMAL;
                settings.setLayoutAlgorithm(algorithm);
                settings = this.activity.webView.getSettings();
                settings.setBlockNetworkImage(true);
                this.activity.webView.loadDataWithBaseURL(baseUrl, this.activity.pageContent.html, "text/html", "utf-8", "");
                this.activity.rawHtmlMode = true;
                // HtmlLoadedTask is posted after the load call, and the run ends here without
                // reaching the segment code or the refreshFlag reset below.
                this.activity.handler.post(new HtmlLoadedTask(this));
                this.activity.loading = false;
                return;
            }

            // Segment pages clear refreshFlag to an empty string; the raw HTML branch leaves it at
            // "0".
            this.activity.refreshFlag = "";
            settings = this.activity.webView.getSettings();
            WebSettings.LayoutAlgorithm algorithm = WebSettings.LayoutAlgorithm.NORMAL;
            settings.setLayoutAlgorithm(algorithm);
            settings = this.activity.webView.getSettings();
            settings.setUseWideViewPort(false);
            ArrayList segments = this.activity.pageContent.segments;
            int count = segments.size();
            String text;

            // Each segment becomes a block div or an inline span, its content chosen by the segment type
            for(int i = 0; i < count; ++i) {
                ContentSegment segment = (ContentSegment)segments.get(i);
                // Each segment is wrapped in a styled div or span; color and background-color are
                // added only when non-empty, so a segment with neither gets style="".
                if(segment.block) {
                    this.activity.htmlBuilder.append("<div style=\"");
                } else {
                    this.activity.htmlBuilder.append("<span style=\"");
                }

                if(!segment.color.equals("")) {
                    this.activity.htmlBuilder.append("color:" + segment.color + ";");
                }

                if(!segment.backgroundColor.equals("")) {
                    this.activity.htmlBuilder.append("background-color:" + segment.backgroundColor + ";");
                }

                this.activity.htmlBuilder.append("\">");
                // Bold opens inside the wrapper and is closed before it, so the tags nest
                // properly.
                if(segment.bold) {
                    this.activity.htmlBuilder.append("<strong>");
                }

                // Most types convert text the same way, CRLF to <br/> first and then each space to
                // &nbsp;, so "a b\r\nc" becomes "a&nbsp;b<br/>c"; a type not listed leaves the
                // wrapper empty.
                switch(segment.type) {
                    // Types -5 and -4 differ only in the actionitem: or actionitems: scheme; an
                    // empty link emits nothing, and an image is used as the src directly, not
                    // resized by the server.
                    case -5:
                        if(!segment.link.equals("")) {
                            this.activity.htmlBuilder.append("<a href=\"actionitem:" + segment.link + "\">");
                            if(!segment.image.equals("")) {
                                this.activity.htmlBuilder.append("<img src=\"" + segment.image + "\"/> </a>");
                            } else {
                                text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                                this.activity.htmlBuilder.append(text + "</a>");
                            }
                        }
                        break;
                    case -4:
                        if(!segment.link.equals("")) {
                            this.activity.htmlBuilder.append("<a href=\"actionitems:" + segment.link + "\">");
                            if(!segment.image.equals("")) {
                                this.activity.htmlBuilder.append("<img src=\"" + segment.image + "\"/> </a>");
                            } else {
                                text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                                this.activity.htmlBuilder.append(text + "</a>");
                            }
                        }
                        break;
                    // Type -3 always emits a centred action: link, even with an empty link; its
                    // image goes through the server resize endpoint with LimitWidth set to the
                    // width above, such as LimitWidth=1040, plus the common parameters.
                    case -3:
                        this.activity.htmlBuilder.append("<center><a href=\"action:" + segment.link + "\">");
                        if(segment.image.equals("")) {
                            text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                            this.activity.htmlBuilder.append(text);
                        } else {
                            this.activity.htmlBuilder.append("<img src=\"" + ServerConfig.getBaseUrl(this.activity, "") + "/utility/ImageShow.ashx?LimitWidth=" + screenWidth + "&U=" + segment.image + ServerConfig.getCommonParams(this.activity) + "\"/> ");
                        }

                        this.activity.htmlBuilder.append("</a></center>");
                        break;
                    case -2:
                        this.activity.htmlBuilder.append("<hr style=\"border:1px solid black\"/>");
                        break;
                    // Type -1 builds its nav: link from navTarget, not from link.
                    case -1:
                        text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                        this.activity.htmlBuilder.append("<a href=\"nav:" + segment.navTarget + "\">" + text + "</a>");
                        break;
                    case 0:
                        text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                        this.activity.htmlBuilder.append(text);
                        break;
                    case 1:
                        text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                        this.activity.htmlBuilder.append("<a href=\"link:" + segment.link + "\">" + text + "</a>");
                        break;
                    // Types 2 and 3 show a resized image only when ShowImg is 1, its default, and
                    // a bracketed image label otherwise; type 2 links to img: with the raw image
                    // value, type 3 to link:.
                    case 2:
                        if(prefs.getInt("ShowImg", 1) == 1) {
                            String image = segment.image;
                            this.activity.htmlBuilder.append("<a href=\"img:" + segment.image + "\"><img src=\"" + ServerConfig.getBaseUrl(this.activity, "") + "/utility/ImageShow.ashx?LimitWidth=" + screenWidth + "&U=" + image + ServerConfig.getCommonParams(
                                            this.activity) + "\"/></a>");
                            break;
                        } else {
                            this.activity.htmlBuilder.append("<a href=\"img:" + segment.image + "\">【" + this.activity.getString(R.string.str_image) + "】</a>");
                            break;
                        }
                    case 3:
                        if(prefs.getInt("ShowImg", 1) == 1) {
                            text = segment.image;
                            this.activity.htmlBuilder.append("<a href=\"link:" + segment.link + "\"><img src=\"" + ServerConfig.getBaseUrl(this.activity, "") + "/utility/ImageShow.ashx?LimitWidth=" + screenWidth + "&U=" + text + ServerConfig.getCommonParams(this.activity)
                                    + "\"/> " + "</a>");
                        } else {
                            this.activity.htmlBuilder.append("<a href=\"link:" + segment.link + "\">【" + this.activity.getString(R.string.str_image) + "】" + "</a>");
                        }
                        break;
                    // Type 4 shows only the bracketed open-link label; the segment text is not
                    // used.
                    case 4:
                        this.activity.htmlBuilder.append("<a href=\"link:" + segment.link + "\">【" + this.activity.getString(R.string.str_openlink) + "】" + "</a>");
                        break;
                    // Types 5 and 7 both make a down: link, and only type 5 adds a line break
                    // after it.
                    case 5:
                        text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                        this.activity.htmlBuilder.append("<a href=\"down:" + segment.link + "\">" + text + "</a><br />");
                        break;
                    case 6:
                        text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                        this.activity.htmlBuilder.append("<a href=\"video:" + segment.link + "\">" + text + "</a>");
                        break;
                    case 7:
                        text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                        this.activity.htmlBuilder.append("<a href=\"down:" + segment.link + "\">" + text + "</a>");
                        break;
                    // Type 8 follows the same rules as -5, with the innerurl: scheme.
                    case 8:
                        if(!segment.link.equals("")) {
                            this.activity.htmlBuilder.append("<a href=\"innerurl:" + segment.link + "\">");
                            if(!segment.image.equals("")) {
                                this.activity.htmlBuilder.append("<img src=\"" + segment.image + "\"/> </a>");
                            } else {
                                text = segment.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
                                this.activity.htmlBuilder.append(text + "</a>");
                            }
                        }
                }

                if(segment.bold) {
                    this.activity.htmlBuilder.append("</strong>");
                }

                if(segment.block) {
                    this.activity.htmlBuilder.append("</div>");
                } else {
                    this.activity.htmlBuilder.append("</span>");
                }
            }

            // ReloadDataTask loads the finished markup through the handler; loading is cleared as
            // soon as the task is posted, not when the load finishes.
            this.activity.handler.post(new ReloadDataTask(this));
            this.activity.loading = false;
        } catch (Exception e) {
            // Any exception, from the fetch or from building, clears loading and dismisses the
            // progress dialog so the guard does not block a later run.
            e.printStackTrace();
            this.activity.loading = false;
            this.activity.progressDialog.dismiss();
        }

    }
}
