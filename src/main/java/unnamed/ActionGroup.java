package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An action group (a ZID): its title, icon and actions.
 */
public class ActionGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	public String title = "";
	public String imageUrl = "";
	/** The ZID: the id of the action group. */
	public int id;
	/** Subscribed by the user. */
	public boolean selected;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	public ActionGroup() {
	}

	public ActionGroup(JSONObject json) {
		title = json.optString("title");
		imageUrl = json.optString("imageUrl");
		id = json.optInt("id");
		selected = json.optBoolean("selected");
		actions = ActionItem.parseList(json.optJSONArray("actions"));
	}
}
