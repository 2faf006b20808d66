package unnamed;

import org.json.JSONObject;

/** Reply of the update check: the latest version, its description and where to download it. */
final class UpdateResult {
	ItemDialogData status;
	String latestVersion, description, downloadUrl;

	UpdateResult(byte[] data) throws Exception {
		JSONObject json = new JSONObject(new String(data, "UTF-8"));
		status = ItemDialogData.of(json);
		latestVersion = json.optString("latestVersion");
		description = json.optString("description");
		downloadUrl = json.optString("downloadUrl");
	}
}
