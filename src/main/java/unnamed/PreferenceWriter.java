package unnamed;

import android.content.SharedPreferences;

/** Writes single preferences, each stored at once. */
final class PreferenceWriter {
	private final SharedPreferences preferences;

	PreferenceWriter(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}
