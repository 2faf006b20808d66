package unnamed;

import org.json.JSONObject;

/** Reply of a request that returns only its status. */
final class ResponseResult {
	ItemDialogData result;

	ResponseResult(String text) throws Exception {
		result = ItemDialogData.of(new JSONObject(text));
	}
}
