package unnamed;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;
import cn.ralrotra.client1652434.MyApplication;
import cn.ralrotra.client1652434.PersonDetailPageActivity;
import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.AlertDialogActivity;
import cn.ralrotra.client1652434.WeiboDetailPageActivity;
import cn.ralrotra.client1652434.main;
import cn.ralrotra.client1652434.modulepage.ModulePageActivity;

/**
 * Runs an ActionItem: opens the screen of its type with the extras that screen reads.
 */
public final class ActionHelper {
	/** Module page DynaID = contentId, with ActionParam = param. */
	public static final int TYPE_DYNAPAGE = 1;
	/** Opens link. */
	public static final int TYPE_LINK = 2;
	/** Alert with the text param; uiControl is handed back as the result. */
	public static final int TYPE_ALERT = 3;
	/** The action group contentId: tabs for several actions, the action itself for one. */
	public static final int TYPE_ACTIONGROUP = 4;
	/** Back to the home screen. */
	public static final int TYPE_HOME = 5;
	/** Closes every screen of the app. */
	public static final int TYPE_EXIT = 6;
	/** Detail pages: a commodity, a post, a person; link = the page's address, contentId = its id. */
	public static final int TYPE_COMMODITY = 38;
	public static final int TYPE_WEIBO = 39;
	public static final int TYPE_PERSON = 40;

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
		}
	}

	/** The intent that opens the screen of item, null for the types that open none. */
	public static Intent buildIntent(Context context, ActionItem item) {
		Intent intent = null;
		switch (item.type) {
		case TYPE_DYNAPAGE:
			intent = new Intent(context, ModulePageActivity.class);
			intent.putExtra("DynaID", item.contentId);
			intent.putExtra("ActionParam", item.param);
			break;
		case TYPE_LINK:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.link));
			break;
		case TYPE_ALERT:
			intent = new Intent(context, AlertDialogActivity.class);
			intent.putExtra("ActionItem", item);
			break;
		case TYPE_HOME:
			intent = new Intent(context, main.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			break;
		case TYPE_COMMODITY:
		case TYPE_WEIBO:
		case TYPE_PERSON:
			intent = new Intent(context, item.type == TYPE_COMMODITY ? CommodityDetailPageActivity.class
					: item.type == TYPE_WEIBO ? WeiboDetailPageActivity.class : PersonDetailPageActivity.class);
			intent.putExtra("ActionItem", item);
			break;
		}
		return intent;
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
