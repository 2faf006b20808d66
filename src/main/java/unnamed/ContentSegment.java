package unnamed;

import org.json.JSONObject;

/**
 * A piece of an article: its type (text, link, image, ... see ContentLoadTask) and look.
 */
public class ContentSegment {
	public int type;
	public boolean block, bold;
	public String color, backgroundColor, link, image, text, navTarget;

	public ContentSegment(JSONObject json) {
		type = json.optInt("type");
		block = json.optBoolean("block");
		bold = json.optBoolean("bold");
		color = json.optString("color");
		backgroundColor = json.optString("backgroundColor");
		link = json.optString("link");
		image = json.optString("image");
		text = json.optString("text");
		navTarget = json.optString("navTarget");
	}
}
