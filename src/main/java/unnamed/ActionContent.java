/*
 * Parses a UTF-8 JSON reply into a form's status, title, entries and buttons; a missing entries or
 * buttons array leaves an empty list.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A form of the server: its title (HTML), entries and buttons.
 */
public class ActionContent {
	public ItemDialogData status;
	public String title;
	public ArrayList<ActionEntry> entries = new ArrayList<ActionEntry>();
	public ArrayList<ActionItem> buttons;

	public ActionContent(byte[] data) throws Exception {
		// Bytes that are not a JSON object make the constructor throw, so no half-built form is
		// returned.
		JSONObject json = new JSONObject(new String(data, "UTF-8"));
		status = ItemDialogData.of(json);
		title = json.optString("title");
		JSONArray array = json.optJSONArray("entries");
		// The null check in the loop condition covers a missing array, and an element that is not
		// an object makes getJSONObject throw.
		for (int i = 0; array != null && i < array.length(); i++)
			entries.add(new ActionEntry(array.getJSONObject(i)));
		buttons = ActionItem.parseList(json.optJSONArray("buttons"));
	}
}
