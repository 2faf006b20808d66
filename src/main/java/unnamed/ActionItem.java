package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One action of the app: which screen to open (type) and what it shows. ActionHelper runs it.
 */
public class ActionItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/** The screen that the action opens; ActionHelper lists the types. */
	public int type;
	/** Label of tabs, menu entries and buttons. */
	public String name = "";
	/** The preferred action when an item has several. */
	public boolean isDefault;
	/** Id of the shown content: the DynaID of a module page, the action group id, ... */
	public int contentId;
	/** Parameter of the action: a query part starting with "&" for pages, the text of an alert. */
	public String param = "";
	/** Address of a link action. */
	public String link = "";
	/** Server the action's requests go to ("" = the app's server). */
	public String serverKey = "";
	/** Seconds a fetched reply may be reused. */
	public int cacheTime;
	/** Result code that the opened screen hands back (1 close, 2 reload, 6, 7 home, 8 home reloaded). */
	public int uiControl;
	/** HTML mode: the title stays the action's name instead of following the page. */
	public boolean fixedTitle;
	/** HTML mode: touching the page collapses the control bar to a draggable handle. */
	public boolean collapsible;
	/** Where an article comes from, handed on to the server with it. */
	public String sourceUrl = "";
	public String sourceId = "";
	public int sourceType;
	/** The paid action and ZID (with a suffix appended as it is) of a pay order; sourceId is its source. */
	public int actionId;
	public int zid;
	public String zidSuffix = "";

	public ActionItem() {
	}

	/** An action that opens a link. */
	public ActionItem(LinkTarget target) {
		this.type = ActionHelper.TYPE_LINK;
		this.link = target.link;
	}

	public ActionItem(JSONObject json) {
		type = json.optInt("type");
		name = json.optString("name");
		isDefault = json.optBoolean("isDefault");
		contentId = json.optInt("contentId");
		param = json.optString("param");
		link = json.optString("link");
		serverKey = json.optString("serverKey");
		cacheTime = json.optInt("cacheTime");
		uiControl = json.optInt("uiControl");
		fixedTitle = json.optBoolean("fixedTitle");
		collapsible = json.optBoolean("collapsible");
		sourceUrl = json.optString("sourceUrl");
		sourceId = json.optString("sourceId");
		sourceType = json.optInt("sourceType");
		actionId = json.optInt("actionId");
		zid = json.optInt("zid");
		zidSuffix = json.optString("zidSuffix");
	}

	/** The actions of a reply's array; a missing array gives an empty list. */
	public static ArrayList<ActionItem> parseList(JSONArray array) {
		ArrayList<ActionItem> list = new ArrayList<ActionItem>();
		for (int i = 0; array != null && i < array.length(); i++)
			list.add(new ActionItem(array.optJSONObject(i)));
		return list;
	}
}
