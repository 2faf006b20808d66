package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A post with the first pages of its two lists (primary, secondary) and the actions of its left
 * and right buttons (null: none).
 */
public class WeiboDetail {
	public ZidBrief post;
	public Rows primaryList;
	public Rows secondaryList;
	public ActionItem leftAction;
	public ActionItem rightAction;

	WeiboDetail(JSONObject json) {
		post = new ZidBrief(ZidBrief.object(json, "post"));
		primaryList = new Rows(ZidBrief.object(json, "primaryList"));
		secondaryList = new Rows(ZidBrief.object(json, "secondaryList"));
		if (json.has("leftAction"))
			leftAction = new ActionItem(json.optJSONObject("leftAction"));
		if (json.has("rightAction"))
			rightAction = new ActionItem(json.optJSONObject("rightAction"));
	}

	/** A page of one of the lists: its id on the server, its rows, and the next page (null: last). */
	public static class Rows {
		public String id;
		public ArrayList<ZidBrief> items = new ArrayList<ZidBrief>();
		public Integer next;

		Rows(JSONObject json) {
			id = json.optString("id");
			JSONArray rows = json.optJSONArray("items");
			for (int i = 0; rows != null && i < rows.length(); i++)
				items.add(new ZidBrief(rows.optJSONObject(i)));
			if (json.has("next"))
				next = json.optInt("next");
		}
	}

	/** A further page of a list (ImageUrlBuilder.fetchPage): status, content.list, paging.pageIndex. */
	public static class Page {
		public ItemDialogData status;
		public Content content = new Content();
		public Paging paging = new Paging();

		public Page(byte[] reply) throws Exception {
			JSONObject json = new JSONObject(new String(reply, "UTF-8"));
			status = ItemDialogData.of(json);
			content.list = new Rows(ZidBrief.object(json, "list"));
			paging.pageIndex = json.optInt("pageIndex");
		}
	}

	public static class Content {
		public Rows list;
	}

	public static class Paging {
		public int pageIndex;
	}
}
