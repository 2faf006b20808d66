package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import android.widget.TextView;

/**
 * One entry of a form: its kind (text, choice, photo, file), the name its value is sent under, its
 * label, first value and choices.
 */
public class ActionEntry {
	public String type, name, title, value;
	public ArrayList<String> choices = new ArrayList<String>();
	/** The view that holds the value; none for a photo or file entry, whose value is the form's selection. */
	public TextView view;

	ActionEntry(JSONObject json) {
		type = json.optString("type");
		name = json.optString("name");
		title = json.optString("title");
		value = json.optString("value");
		JSONArray array = json.optJSONArray("choices");
		for (int i = 0; array != null && i < array.length(); i++)
			choices.add(array.optString(i));
	}
}
