package unnamed;

import org.json.JSONObject;

/**
 * A pay order (/pay/PayGet): the order text for the pay service and the key that verifies its answer.
 */
public final class PayOrderResult {
	public ItemDialogData status;
	public String payInfo;
	public String verifyKey;

	public PayOrderResult(byte[] data) throws Exception {
		JSONObject json = new JSONObject(new String(data, "UTF-8"));
		status = ItemDialogData.of(json);
		payInfo = json.optString("payInfo");
		verifyKey = json.optString("verifyKey");
	}
}
