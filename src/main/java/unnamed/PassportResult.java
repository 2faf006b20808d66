package unnamed;

import org.json.JSONObject;

/** Reply of a passport request: its status and the user's login string. */
final class PassportResult {
	ItemDialogData status;
	String loginString;

	PassportResult(byte[] data) throws Exception {
		this(new String(data, "UTF-8"));
	}

	PassportResult(String text) throws Exception {
		JSONObject json = new JSONObject(text);
		status = ItemDialogData.of(json);
		loginString = json.optString("loginString");
	}
}
