package unnamed;

import org.json.JSONObject;

/**
 * A good of the commodity page's "like" grid: its picture, title and the action it opens.
 */
public class CommodityItem {
	public String imageUrl;
	public String title;
	public ActionItem actionItem;

	public CommodityItem(JSONObject json) {
		imageUrl = json.optString("imageUrl");
		title = json.optString("title");
		actionItem = new ActionItem(ZidBrief.object(json, "action"));
	}
}
