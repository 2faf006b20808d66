package unnamed;

import org.json.JSONObject;

/**
 * An entry (category) of a content list: the list of its own items (id), its title and image.
 */
public class ContentEntry {
	public int id;
	public String title;
	public String imageUrl;

	public ContentEntry(JSONObject json) {
		id = json.optInt("id");
		title = json.optString("title");
		imageUrl = json.optString("imageUrl");
	}
}
