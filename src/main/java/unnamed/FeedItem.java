/*
 * Builds a serializable tree for one feed item from a JSON object. The constructor copies the
 * top-level strings and actions, then builds Attachment and Detail. These in turn build Media,
 * Cover, Weibo, Retweet and Post only when their keys are present. Strings come from optString, so
 * a missing key gives an empty string; ints come from optInt, so a missing key gives 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One item of a module: its texts, image, attachment, wall details and the actions it opens.
 */
public class FeedItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public String title = "";
	public String summary = "";
	public String addDate = "";
	public String imageUrl = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	/**
	 * These two defaults are built from an empty object and stay when the JSON lacks the key. So
	 * after construction both are set: type 0 with no media, and a detail with no weibo and no
	 * post.
	 */
	public Attachment attachment = new Attachment(new JSONObject());
	public Detail detail = new Detail(new JSONObject());

	public FeedItem(JSONObject json) {
		// Overwrites the empty initial values; a missing key also gives an empty string, so the
		// result is the same.
		title = json.optString("title");
		summary = json.optString("summary");
		addDate = json.optString("addDate");
		imageUrl = json.optString("imageUrl");
		actions = ActionItem.parseList(json.optJSONArray("actions"));
		if (json.has("attachment"))
			attachment = new Attachment(json.optJSONObject("attachment"));
		if (json.has("detail"))
			detail = new Detail(json.optJSONObject("detail"));
	}

	/** Attached media; type 2 is a video or sound with its cover. */
	public static class Attachment implements Serializable {
		private static final long serialVersionUID = 1L;
		public int type;
		/**
		 * Stays null when the attachment has no media key.
		 */
		public Media media;

		Attachment(JSONObject json) {
			type = json.optInt("type");
			if (json.has("media"))
				media = new Media(json.optJSONObject("media"));
		}
	}

	public static class Media implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Null without a cover key; thumbnail is an empty string without its key.
		 */
		public Cover cover;
		public String thumbnail;

		Media(JSONObject json) {
			thumbnail = json.optString("thumbnail");
			if (json.has("cover"))
				cover = new Cover(json.optJSONObject("cover"));
		}
	}

	public static class Cover implements Serializable {
		private static final long serialVersionUID = 1L;
		public String url;

		Cover(JSONObject json) {
			url = json.optString("url");
		}
	}

	/** What a wall row shows: a weibo post, or a forum post. */
	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Either, both or neither may be set, each only when its key is present.
		 */
		public Weibo weibo;
		public Post post;

		Detail(JSONObject json) {
			if (json.has("weibo"))
				weibo = new Weibo(json.optJSONObject("weibo"));
			if (json.has("post"))
				post = new Post(json.optJSONObject("post"));
		}
	}

	public static class Weibo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String avatar, name, content, createTime, picture, pictureSource;
		/**
		 * Zero when the JSON lacks the count.
		 */
		public int commentNumber, forwardNumber;
		/**
		 * Null unless the post carries a retweet object.
		 */
		public Retweet retweet;

		Weibo(JSONObject json) {
			avatar = json.optString("avatar");
			name = json.optString("name");
			content = json.optString("content");
			createTime = json.optString("createTime");
			picture = json.optString("picture");
			pictureSource = json.optString("pictureSource");
			commentNumber = json.optInt("commentNumber");
			forwardNumber = json.optInt("forwardNumber");
			if (json.has("retweet"))
				retweet = new Retweet(json.optJSONObject("retweet"));
		}
	}

	public static class Retweet implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name, content, image, imageSource;

		Retweet(JSONObject json) {
			name = json.optString("name");
			content = json.optString("content");
			image = json.optString("image");
			imageSource = json.optString("imageSource");
		}
	}

	public static class Post implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title, content, date, picture;

		Post(JSONObject json) {
			title = json.optString("title");
			content = json.optString("content");
			date = json.optString("date");
			picture = json.optString("picture");
		}
	}
}
