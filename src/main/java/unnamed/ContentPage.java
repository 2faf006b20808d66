package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of an article from the server: its status, header, raw HTML or segments, and its actions.
 */
public class ContentPage {
	public ItemDialogData status;
	public int nextPage;
	public String baseUrl, heading, title, subtitle, author, html;
	/** The page's menu entries. */
	public ArrayList<ActionItem> menuItems;
	/** The actions that the page's action:N links run. */
	public ArrayList<ActionItem> actionItems;
	public ArrayList<ContentSegment> segments = new ArrayList<ContentSegment>();

	public ContentPage(byte[] reply) throws Exception {
		JSONObject json = new JSONObject(new String(reply, "UTF-8"));
		status = ItemDialogData.of(json);
		nextPage = json.optInt("nextPage");
		baseUrl = json.optString("baseUrl");
		heading = json.optString("heading");
		title = json.optString("title");
		subtitle = json.optString("subtitle");
		author = json.optString("author");
		html = json.optString("html");
		menuItems = ActionItem.parseList(json.optJSONArray("menuItems"));
		actionItems = ActionItem.parseList(json.optJSONArray("actionItems"));
		JSONArray array = json.optJSONArray("segments");
		for (int i = 0; array != null && i < array.length(); i++)
			segments.add(new ContentSegment(array.getJSONObject(i)));
	}
}
