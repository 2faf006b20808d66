package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A post or a row of a post's lists: its author, text parts (some of them links), picture (null:
 * none), reposted post (null: none), the counts of its two lists and its info line.
 */
public class ZidBrief {
	public User user;
	public ArrayList<Part> contentParts = new ArrayList<Part>();
	public FeedItem.Cover image;
	public ZidBrief repost;
	public int primaryCount;
	public int secondaryCount;
	public String infoText;

	public ZidBrief(JSONObject json) {
		user = new User(object(json, "user"));
		JSONArray parts = json.optJSONArray("content");
		for (int i = 0; parts != null && i < parts.length(); i++)
			contentParts.add(new Part(parts.optJSONObject(i)));
		if (json.has("image"))
			image = new FeedItem.Cover(json.optJSONObject("image"));
		if (json.has("repost"))
			repost = new ZidBrief(json.optJSONObject("repost"));
		primaryCount = json.optInt("primaryCount");
		secondaryCount = json.optInt("secondaryCount");
		infoText = json.optString("infoText");
	}

	/** The object under key, an empty one when there is none. */
	static JSONObject object(JSONObject json, String key) {
		JSONObject value = json.optJSONObject(key);
		return value == null ? new JSONObject() : value;
	}

	/** An author: name, avatar and the action that opens the author's page. */
	public static class User {
		public String name;
		public String avatarUrl;
		public ActionItem action;

		User(JSONObject json) {
			name = json.optString("name");
			avatarUrl = json.optString("avatarUrl");
			action = new ActionItem(object(json, "action"));
		}
	}

	/** A piece of text; link (null: plain text) runs when it is touched. */
	public static class Part {
		public String text;
		public ActionItem link;

		Part(JSONObject json) {
			text = json.optString("text");
			if (json.has("link"))
				link = new ActionItem(json.optJSONObject("link"));
		}
	}
}
