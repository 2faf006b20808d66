package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The status of a server reply: success, its message and title, and on failure the actions that
 * the error dialog offers, with or without a retry.
 */
public class ItemDialogData implements Serializable {
	private static final long serialVersionUID = 1L;

	public boolean success;
	public String message = "";
	public String title = "";
	/** Actions offered by the error dialog. */
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
	/** True: the error dialog offers no retry. */
	public boolean noRetry;

	public ItemDialogData(JSONObject json) {
		success = json.optBoolean("success");
		message = json.optString("message");
		title = json.optString("title");
		actionItems = ActionItem.parseList(json.optJSONArray("actionItems"));
		noRetry = json.optBoolean("noRetry");
	}

	/** The status object of a reply; a reply without one has failed. */
	public static ItemDialogData of(JSONObject reply) {
		JSONObject status = reply.optJSONObject("status");
		return new ItemDialogData(status == null ? new JSONObject() : status);
	}
}
