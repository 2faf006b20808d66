/*
 * Saves the chosen start hour under "starttime" in the app preferences and shows it with the hour
 * suffix as the summary.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1652434.LocalSettingsActivity;
import cn.ralrotra.client1652434.R;

public final class StartTimePreferenceListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public StartTimePreferenceListener(LocalSettingsActivity paramLocalSettingsActivity, ListPreference paramListPreference) {
		this.activity = paramLocalSettingsActivity;
		this.preference = paramListPreference;
	}

	@Override
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
		// The value is cast to String, as a ListPreference supplies it. For example, "8" is shown
		// as "8" followed by the hour_suffix resource.
		this.preference.setSummary((String)paramObject + this.activity.getString(R.string.hour_suffix));
		SharedPreferences.Editor localEditor = this.activity.getSharedPreferences("cn.ralrotra.client1652434_preferences", 0).edit();
		localEditor.putString("starttime", (String)paramObject);
		localEditor.commit();
		// Returning true lets the ListPreference store the value as well.
		return true;
	}
}
