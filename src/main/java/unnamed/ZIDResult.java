package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of the ZID list (/content/ZIDList): its ZIDs, the page count and the menu's actions.
 */
public final class ZIDResult {
	public ItemDialogData status;
	public ArrayList<ActionGroup> items = new ArrayList<ActionGroup>();
	public Paging paging = new Paging();
	public ArrayList<ActionItem> menuItems;

	public ZIDResult(byte[] data) throws Exception {
		JSONObject json = new JSONObject(new String(data, "UTF-8"));
		status = ItemDialogData.of(json);
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++)
			items.add(new ActionGroup(array.getJSONObject(i)));
		JSONObject page = json.optJSONObject("paging");
		if (page != null)
			paging.pageCount = page.optInt("pageCount");
		menuItems = ActionItem.parseList(json.optJSONArray("menuItems"));
	}

	/** How many pages the list has. */
	public static final class Paging {
		public int pageCount;
	}
}
