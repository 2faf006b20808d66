package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A detail page of the server (commodity, post or person): its status, HTML title and menu, and
 * what it shows: the goods (info.data), the page's HTML (detail.html) or the post (weibo).
 */
public class DetailPage {
	public ItemDialogData status;
	public String title;
	public ArrayList<ActionItem> menu;
	public Section info;
	public Section detail;
	public WeiboDetail weibo;

	public DetailPage(byte[] reply) throws Exception {
		JSONObject json = new JSONObject(new String(reply, "UTF-8"));
		status = ItemDialogData.of(json);
		title = json.optString("title");
		menu = ActionItem.parseList(json.optJSONArray("menu"));
		info = new Section(ZidBrief.object(json, "info"));
		detail = new Section(ZidBrief.object(json, "detail"));
		if (json.has("weibo"))
			weibo = new WeiboDetail(json.optJSONObject("weibo"));
	}

	/** A part of the page: its fields, and its HTML. */
	public static class Section {
		public JSONObject data;
		public String html;

		Section(JSONObject json) {
			data = json;
			html = json.optString("html");
		}
	}
}
