package unnamed;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import cn.ralrotra.client1652434.ActionActivity;
import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.CListGridImgTxtActivity;
import cn.ralrotra.client1652434.CListMapActivity;
import cn.ralrotra.client1652434.CShakeActivity;
import cn.ralrotra.client1652434.CommodityDetailPageActivity;
import cn.ralrotra.client1652434.ContentShowActivity;
import cn.ralrotra.client1652434.HtmlModeActivity;
import cn.ralrotra.client1652434.ManageAccountActivity;
import cn.ralrotra.client1652434.MapCardActivity;
import cn.ralrotra.client1652434.MediaPlayerActivity;
import cn.ralrotra.client1652434.MyApplication;
import cn.ralrotra.client1652434.OptionListActivity;
import cn.ralrotra.client1652434.PaylistActivity;
import cn.ralrotra.client1652434.PersonDetailPageActivity;
import cn.ralrotra.client1652434.PhoneGap;
import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.WebActivity;
import cn.ralrotra.client1652434.WeiboDetailPageActivity;
import cn.ralrotra.client1652434.ZIDManage;
import cn.ralrotra.client1652434.component.AlertDialogActivity;
import cn.ralrotra.client1652434.main;
import cn.ralrotra.client1652434.modulepage.ModulePageActivity;

/**
 * Runs an ActionItem: opens the screen of its type with the extras that screen reads.
 */
public final class ActionHelper {
	/** Module page DynaID = contentId, with ActionParam = param. */
	public static final int TYPE_DYNAPAGE = 1;
	/** Opens link in the app's browser. */
	public static final int TYPE_LINK = 2;
	/** Alert with the text param; uiControl is handed back as the result. */
	public static final int TYPE_ALERT = 3;
	/** The action group contentId: tabs for several actions, the action itself for one. */
	public static final int TYPE_ACTIONGROUP = 4;
	/** Back to the home screen. */
	public static final int TYPE_HOME = 5;
	/** Closes every screen of the app. */
	public static final int TYPE_EXIT = 6;
	/** Image grid of the content list contentId. */
	public static final int TYPE_LISTGRID = 10;
	/** Image-and-text grid of the content list contentId. */
	public static final int TYPE_LISTGRID_IMGTXT = 11;
	/** The article contentId in the reader. */
	public static final int TYPE_ARTICLE = 20;
	/** Opens link in the app's browser (as TYPE_LINK does). */
	public static final int TYPE_WEB = 21;
	/** A site shown as the whole app (HtmlModeActivity): link, with fixedTitle and collapsible. */
	public static final int TYPE_HTMLMODE = 22;
	/** The HTML5 container (PhoneGap) showing link. */
	public static final int TYPE_PHONEGAP = 23;
	/** Plays the video or sound at link. */
	public static final int TYPE_MEDIA = 25;
	/** The ZID (subscription) list. */
	public static final int TYPE_ZID = 30;
	/** The options page. */
	public static final int TYPE_OPTIONS = 31;
	/** The form contentId (ActionActivity). */
	public static final int TYPE_FORM = 32;
	/** The account screens (ManageAccountActivity). */
	public static final int TYPE_ACCOUNT = 33;
	/** Pays for the action (PaylistActivity); its uiControl comes back as the result. */
	public static final int TYPE_PAY = 34;
	/** Shake of kind contentId (11, 12, 18, 19). */
	public static final int TYPE_SHAKE = 35;
	/** The card of place contentId. */
	public static final int TYPE_MAPCARD = 36;
	/** The places of list contentId on the map. */
	public static final int TYPE_MAPLIST = 37;

	/** Detail pages: a commodity, a post, a person; link = the page's address, contentId = its id. */
	public static final int TYPE_COMMODITY = 38;
	public static final int TYPE_WEIBO = 39;
	public static final int TYPE_PERSON = 40;
	/** The reader's options (text size, images, night mode, layout): the first row of an article's menu. */
	public static final int TYPE_READING_OPTIONS = 101;

	/** Request code of the screens opened from an activity; their result codes are in ModulePageActivity. */
	public static final int REQUEST_ACTION = 60234;

	public static void performAction(Context context, ActionItem item) {
		Intent intent = buildIntent(context, item);
		if (intent != null) {
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, REQUEST_ACTION);
			} else {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} else if (item.type == TYPE_ACTIONGROUP) {
			new LoadPageTask(context).execute(new Object[] { item.contentId, false });
		} else if (item.type == TYPE_EXIT) {
			MyApplication.instance.exitAll();
		} else if (item.type == TYPE_READING_OPTIONS) {
			((Activity) context).openOptionsMenu();
		}
	}

	/** The intent that opens the screen of item (with the extra "ActionItem"), null for the types that open none. */
	public static Intent buildIntent(Context context, ActionItem item) {
		Class<?> screen = screenOf(item.type);
		if (screen == null)
			return null;
		Intent intent = new Intent(context, screen);
		intent.putExtra("ActionItem", item);
		if (item.type == TYPE_DYNAPAGE) {
			intent.putExtra("DynaID", item.contentId);
			intent.putExtra("ActionParam", item.param);
		} else if (item.type == TYPE_MEDIA) {
			intent.putExtra("SourceID", item.link);
		} else if (item.type == TYPE_HOME) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		return intent;
	}

	private static Class<?> screenOf(int type) {
		switch (type) {
		case TYPE_DYNAPAGE:
			return ModulePageActivity.class;
		case TYPE_ALERT:
			return AlertDialogActivity.class;
		case TYPE_HOME:
			return main.class;
		case TYPE_LINK:
		case TYPE_WEB:
			return WebActivity.class;
		case TYPE_ARTICLE:
			return ContentShowActivity.class;
		case TYPE_LISTGRID:
			return CListGridActivity.class;
		case TYPE_LISTGRID_IMGTXT:
			return CListGridImgTxtActivity.class;
		case TYPE_HTMLMODE:
			return HtmlModeActivity.class;
		case TYPE_PHONEGAP:
			return PhoneGap.class;
		case TYPE_MEDIA:
			return MediaPlayerActivity.class;
		case TYPE_ZID:
			return ZIDManage.class;
		case TYPE_OPTIONS:
			return OptionListActivity.class;
		case TYPE_FORM:
			return ActionActivity.class;
		case TYPE_ACCOUNT:
			return ManageAccountActivity.class;
		case TYPE_PAY:
			return PaylistActivity.class;
		case TYPE_SHAKE:
			return CShakeActivity.class;
		case TYPE_MAPCARD:
			return MapCardActivity.class;
		case TYPE_MAPLIST:
			return CListMapActivity.class;
		case TYPE_COMMODITY:
			return CommodityDetailPageActivity.class;
		case TYPE_WEIBO:
			return WeiboDetailPageActivity.class;
		case TYPE_PERSON:
			return PersonDetailPageActivity.class;
		}
		return null;
	}

	/** The app's top-level entries (resources app_entry_names, _types, _ids), for the home and the menus. */
	public static ArrayList<ActionItem> getAppEntries(Context context) {
		Resources res = context.getResources();
		String[] names = res.getStringArray(R.array.app_entry_names);
		int[] types = res.getIntArray(R.array.app_entry_types);
		int[] ids = res.getIntArray(R.array.app_entry_ids);
		ArrayList<ActionItem> entries = new ArrayList<ActionItem>();
		for (int i = 0; i < names.length; i++) {
			ActionItem entry = new ActionItem();
			entry.name = names[i];
			entry.type = types[i];
			entry.contentId = ids[i];
			entries.add(entry);
		}
		return entries;
	}
}
