package unnamed;

import org.json.JSONObject;

/** Reply of a place card: name, address, detail, phone, and the map image address of its location. */
public final class PlaceCard {
	public ItemDialogData status;
	public String name, address, detail, phone, location;

	public PlaceCard(byte[] data) throws Exception {
		JSONObject json = new JSONObject(new String(data, "UTF-8"));
		status = ItemDialogData.of(json);
		name = json.optString("name");
		address = json.optString("address");
		detail = json.optString("detail");
		phone = json.optString("phone");
		location = json.optString("location");
	}
}
