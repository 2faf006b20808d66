/*
 * Starts one background load that fills the page, shows a progress dialog meanwhile, and builds
 * the screen from DetailPageState. The load code and the view classes share the page data, the two
 * list adapters, their next-page numbers, the list mode and the loading flag through the static
 * accessors. The same loadRunnable instance is handed out for further loads. Work from the load
 * thread reaches the UI through the handler, as setTitle does.
 */
package cn.ralrotra.client1652434;

import java.util.List;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.DetailListAdapter;
import unnamed.DetailLoadRunnable;
import unnamed.DetailPage;
import unnamed.DetailPageState;
import unnamed.ImageUrlBuilder;
import unnamed.LinkSpan;
import unnamed.WeiboDetail;
import unnamed.ZidBrief;

/**
 * A post (extra ActionItem): its author, text, picture or repost, and its two lists (1 primary,
 * 2 secondary) in tabs, each loading further pages; the page's title and menu on the title bar.
 */
public class WeiboDetailPageActivity extends BaseActivity {
	/**
	 * Created with the activity on the UI thread, so runnables posted to it run there.
	 */
	private final Handler handler = new Handler();
	private final Runnable loadRunnable = new DetailLoadRunnable(this);
	/**
	 * Guard flag for the load code; this class only stores it.
	 */
	private boolean loading;
	private ProgressDialog progressDialog;
	private DetailPage pageInfo;
	private WeiboDetail.Page pageResult;
	private DetailListAdapter primaryAdapter, secondaryAdapter;
	/**
	 * 1 shows the primary list, 2 the secondary; getDetailId treats any value other than 2 as
	 * primary.
	 */
	private byte listMode = 1;
	/** The next page of each list; the reply holds the first. */
	private int primaryPage = 2, secondaryPage = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new DetailPageState(this, this));
		progressDialog = ImageUrlBuilder.showProgress(this, null, getString(R.string.str_loading), true);
		// The dialog exists before the thread starts, so the load code can find it through
		// getProgressDialog.
		new Thread(loadRunnable).start();
	}

	/** Sets the title on the UI thread (the load thread sets it). */
	@Override
	public void setTitle(final CharSequence title) {
		handler.post(new Runnable() {
			public void run() {
				// Calls the superclass directly, because calling setTitle here would post again
				// without end.
				WeiboDetailPageActivity.super.setTitle(title);
			}
		});
	}

	/** Shows the text parts in view, the links as LinkSpans that run their actions. */
	public static void showContent(WeiboDetailPageActivity a, List<ZidBrief.Part> parts, TextView view) {
		SpannableStringBuilder text = new SpannableStringBuilder();
		for (ZidBrief.Part part : parts) {
			// Recorded before the append, so the span covers exactly this part: parts "Hi " and a
			// linked "@x" give a span from 3 to 5.
			int start = text.length();
			text.append(part.text);
			if (part.link != null)
				text.setSpan(new LinkSpan(a, part.link), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		view.setText(text);
		// LinkMovementMethod passes taps on the text to its clickable spans, which a plain
		// TextView does not do.
		view.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/** The server id of the shown list. */
	public static String getDetailId(WeiboDetailPageActivity a) {
		// pageInfo must be loaded first; the id comes from whichever list the mode selects.
		return (a.listMode == 2 ? a.pageInfo.weibo.secondaryList : a.pageInfo.weibo.primaryList).id;
	}

	public static ActionItem getItem(WeiboDetailPageActivity a) { return (ActionItem) a.getIntent().getSerializableExtra("ActionItem"); }
	public static boolean isLoading(WeiboDetailPageActivity a) { return a.loading; }
	public static void setLoading(WeiboDetailPageActivity a, boolean loading) { a.loading = loading; }
	public static Handler getHandler(WeiboDetailPageActivity a) { return a.handler; }
	public static ProgressDialog getProgressDialog(WeiboDetailPageActivity a) { return a.progressDialog; }
	/**
	 * Always the same instance, so a reload reruns the task created with the activity.
	 */
	public static Runnable getLoadRunnable(WeiboDetailPageActivity a) { return a.loadRunnable; }
	public static DetailPage getPageInfo(WeiboDetailPageActivity a) { return a.pageInfo; }
	public static void setPageInfo(WeiboDetailPageActivity a, DetailPage page) { a.pageInfo = page; }
	public static WeiboDetail.Page getPageResult(WeiboDetailPageActivity a) { return a.pageResult; }
	public static void setPageResult(WeiboDetailPageActivity a, WeiboDetail.Page page) { a.pageResult = page; }
	public static int getListMode(WeiboDetailPageActivity a) { return a.listMode; }
	public static void setListMode(WeiboDetailPageActivity a, byte mode) { a.listMode = mode; }
	public static DetailListAdapter getPrimaryAdapter(WeiboDetailPageActivity a) { return a.primaryAdapter; }
	public static void setPrimaryAdapter(WeiboDetailPageActivity a, DetailListAdapter adapter) { a.primaryAdapter = adapter; }
	public static DetailListAdapter getSecondaryAdapter(WeiboDetailPageActivity a) { return a.secondaryAdapter; }
	public static void setSecondaryAdapter(WeiboDetailPageActivity a, DetailListAdapter adapter) { a.secondaryAdapter = adapter; }
	public static int getPrimaryPage(WeiboDetailPageActivity a) { return a.primaryPage; }
	public static void setPrimaryPage(WeiboDetailPageActivity a, int page) { a.primaryPage = page; }
	public static int getSecondaryPage(WeiboDetailPageActivity a) { return a.secondaryPage; }
	public static void setSecondaryPage(WeiboDetailPageActivity a, int page) { a.secondaryPage = page; }
	/**
	 * Unboxes next, so it must not be null.
	 */
	public static void setSecondaryNext(WeiboDetailPageActivity a, Integer next) { a.secondaryPage = next; }
	/**
	 * Each view getter below searches the view tree on every call and keeps nothing, so it returns
	 * null until a layout holding that id is attached.
	 */
	public static ImageView getAvatarView(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_avatar); }
	public static TextView getNameView(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_name); }
	public static TextView getContentView(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_content); }
	public static ImageView getImageView(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_image); }
	public static View getRepostLayout(WeiboDetailPageActivity a) { return a.findViewById(R.id.repost_layout); }
	public static TextView getRepostNameView(WeiboDetailPageActivity a) { return a.findViewById(R.id.repost_name); }
	public static TextView getRepostContentView(WeiboDetailPageActivity a) { return a.findViewById(R.id.repost_content); }
	public static ImageView getRepostImageView(WeiboDetailPageActivity a) { return a.findViewById(R.id.repost_image); }
	public static TextView getRepostPrimaryCountView(WeiboDetailPageActivity a) { return a.findViewById(R.id.repost_primary_count); }
	public static TextView getRepostSecondaryCountView(WeiboDetailPageActivity a) { return a.findViewById(R.id.repost_secondary_count); }
	public static TextView getInfoTextView(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_info); }
	public static TextView getPrimaryTab(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_primary_tab); }
	public static TextView getSecondaryTab(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_secondary_tab); }
	public static ListView getListView(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_list); }
	public static View getLeftActionButton(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_left_action); }
	public static View getRightActionButton(WeiboDetailPageActivity a) { return a.findViewById(R.id.weibo_right_action); }
}
