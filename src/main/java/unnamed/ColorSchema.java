package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The colours of a module page: the seven background styles with their text colours, striped rows
 * and borders.
 */
public class ColorSchema {
	/** Background of styles 1 to 7. */
	public int[] backgroundColors = new int[7];
	/** Text colour on the background of styles 1 to 7. */
	public int[] textColors = new int[7];
	/** Text colour where no background style applies. */
	public int textColor;
	public int evenRowColor, oddRowColor, evenRowColor2, oddRowColor2;
	public int borderColor, borderColor2;

	public ColorSchema(JSONObject json) {
		JSONArray backgrounds = json.optJSONArray("backgroundColors");
		JSONArray texts = json.optJSONArray("textColors");
		for (int i = 0; i < 7; i++) {
			backgroundColors[i] = ModuleStyle.parseColor(backgrounds == null ? "" : backgrounds.optString(i), 0xFFFFFFFF);
			textColors[i] = ModuleStyle.parseColor(texts == null ? "" : texts.optString(i), 0xFF333333);
		}
		textColor = ModuleStyle.parseColor(json.optString("textColor"), 0xFF333333);
		evenRowColor = ModuleStyle.parseColor(json.optString("evenRowColor"), 0xFFFFFFFF);
		oddRowColor = ModuleStyle.parseColor(json.optString("oddRowColor"), 0xFFF0F0F0);
		evenRowColor2 = ModuleStyle.parseColor(json.optString("evenRowColor2"), 0xFFFFFFFF);
		oddRowColor2 = ModuleStyle.parseColor(json.optString("oddRowColor2"), 0xFFE8F0F8);
		borderColor = ModuleStyle.parseColor(json.optString("borderColor"), 0xFFCCCCCC);
		borderColor2 = ModuleStyle.parseColor(json.optString("borderColor2"), 0xFF999999);
	}
}
