package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

import android.graphics.Color;

/**
 * How a module of a module page is laid out and coloured.
 */
public class ModuleStyle implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Columns; 0 or less is one full-width column. */
	public int columnCount;
	/** Image ratio of galleries; text mode of labels. */
	public int displayMode;
	/** Search link, "{zhuiword}" standing for the typed words. */
	public String searchUrl = "";
	public int highlightTextColor;
	public int textColor;
	/** 1 centre, 2 left, 3 right. */
	public int textAlignment;
	public boolean hideTitle;
	/** 1, 2, 3: images of 32, 48, 64 dp. */
	public int imageSize;
	/** 0 none, 1 to 7 the colour scheme's backgrounds, 8 and 9 striped rows. */
	public int backgroundStyle;
	/** 0 none, 1 borderColor, else borderColor2. */
	public int borderStyle;

	public ModuleStyle(JSONObject json) {
		columnCount = json.optInt("columnCount");
		displayMode = json.optInt("displayMode");
		searchUrl = json.optString("searchUrl");
		highlightTextColor = parseColor(json.optString("highlightTextColor"), Color.RED);
		textColor = parseColor(json.optString("textColor"), Color.BLACK);
		textAlignment = json.optInt("textAlignment");
		hideTitle = json.optBoolean("hideTitle");
		imageSize = json.optInt("imageSize");
		backgroundStyle = json.optInt("backgroundStyle");
		borderStyle = json.optInt("borderStyle");
	}

	/** A colour written as "#RRGGBB" or "#AARRGGBB"; "" gives the default. */
	public static int parseColor(String value, int defaultColor) {
		return value.equals("") ? defaultColor : Color.parseColor(value);
	}
}
