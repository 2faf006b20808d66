package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An item of a content list: its title, image and actions.
 */
public class ContentItem {
	public String title;
	public String imageUrl;
	public ArrayList<ActionItem> actionItems;

	public ContentItem(JSONObject json) {
		title = json.optString("title");
		imageUrl = json.optString("imageUrl");
		actionItems = ActionItem.parseList(json.optJSONArray("actionItems"));
	}
}
