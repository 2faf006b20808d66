package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A module page (DynaPage) reply: either its html, or its background and modules.
 */
public class ModulePageData {
	public ItemDialogData status;
	/** The page as html; "" for a page of native modules. */
	public String html;
	/** 0 = none. */
	public int backgroundColor;
	public String backgroundImageUrl;
	public ColorSchema colorSchema;
	public ArrayList<Module> modules = new ArrayList<Module>();

	/** Parses the reply; a failed status or bad data throws with a readable message. */
	public ModulePageData(byte[] data) throws Exception {
		JSONObject json = new JSONObject(new String(data, "UTF-8"));
		status = ItemDialogData.of(json);
		if (!status.success)
			throw new Exception(status.message);
		html = json.optString("html");
		backgroundColor = ModuleStyle.parseColor(json.optString("backgroundColor"), 0);
		backgroundImageUrl = json.optString("backgroundImageUrl");
		colorSchema = new ColorSchema(json.optJSONObject("colorSchema") == null ? new JSONObject() : json.optJSONObject("colorSchema"));
		JSONArray array = json.optJSONArray("modules");
		for (int i = 0; array != null && i < array.length(); i++)
			modules.add(new Module(array.getJSONObject(i)));
	}

	/** One module: its kind (the module view's name, e.g. "CarouselsAuto"), title, style and items. */
	public static class Module {
		public String kind;
		public String title;
		public ModuleStyle style;
		public ArrayList<FeedItem> items = new ArrayList<FeedItem>();
		/** Layout of a Jigsaw module. */
		public String layoutName;

		Module(JSONObject json) {
			kind = json.optString("kind");
			title = json.optString("title");
			style = new ModuleStyle(json.optJSONObject("style") == null ? new JSONObject() : json.optJSONObject("style"));
			layoutName = json.optString("layoutName");
			JSONArray array = json.optJSONArray("items");
			for (int i = 0; array != null && i < array.length(); i++)
				items.add(new FeedItem(array.optJSONObject(i)));
		}
	}
}
