package unnamed;

import org.json.JSONObject;

/** Reply of the new-content check: how many new items, the newest id, its text and action. */
final class NewCheckResult {
	ItemDialogData status;
	String lastId, content;
	int newCount, zhuiType, zhuiId;

	NewCheckResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = ItemDialogData.of(json);
		lastId = json.optString("lastId");
		newCount = json.optInt("newCount");
		content = json.optString("content");
		zhuiType = json.optInt("zhuiType");
		zhuiId = json.optInt("zhuiId");
	}
}
