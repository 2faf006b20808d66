package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of a content list: the status, the list's title (HTML) and menu actions, the page's items
 * or entries, and the paging.
 */
public class ListPageData {
	public ItemDialogData status;
	public String title;
	public ArrayList<ActionItem> menuItems;
	public ArrayList<ContentItem> contentItems = new ArrayList<ContentItem>();
	public ArrayList<ContentEntry> contentEntries = new ArrayList<ContentEntry>();
	public PageInfo pageInfo = new PageInfo();

	/** The shown page (from 1) and the number of pages. */
	public static class PageInfo {
		public int page;
		public int pageCount;
	}

	public ListPageData(byte[] data) throws Exception {
		JSONObject json = new JSONObject(new String(data, "UTF-8"));
		status = ItemDialogData.of(json);
		title = json.optString("title");
		menuItems = ActionItem.parseList(json.optJSONArray("menuItems"));
		JSONArray items = json.optJSONArray("contentItems");
		for (int i = 0; items != null && i < items.length(); i++)
			contentItems.add(new ContentItem(items.getJSONObject(i)));
		JSONArray entries = json.optJSONArray("contentEntries");
		for (int i = 0; entries != null && i < entries.length(); i++)
			contentEntries.add(new ContentEntry(entries.getJSONObject(i)));
		JSONObject paging = json.has("pageInfo") ? json.getJSONObject("pageInfo") : new JSONObject();
		pageInfo.page = paging.optInt("page");
		pageInfo.pageCount = paging.optInt("pageCount");
	}
}
