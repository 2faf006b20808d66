/*
 * Saves the end hour chosen in the list preference under "endtime" and shows it, followed by the
 * hour suffix, as the summary.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1652434.LocalSettingsActivity;
import cn.ralrotra.client1652434.R;

public final class EndTimePreferenceListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public EndTimePreferenceListener(LocalSettingsActivity paramLocalSettingsActivity, ListPreference paramListPreference) {
		this.activity = paramLocalSettingsActivity;
		this.preference = paramListPreference;
	}

	@Override
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
		// The value is the selected entry value as a String. For example, "22" is shown as "22"
		// followed by the hour_suffix resource.
		this.preference.setSummary((String)paramObject + this.activity.getString(R.string.hour_suffix));
		SharedPreferences.Editor localEditor = this.activity.getSharedPreferences("cn.ralrotra.client1652434_preferences", 0).edit();
		localEditor.putString("endtime", (String)paramObject);
		localEditor.commit();
		// Returning true lets the ListPreference keep the new value as well.
		return true;
	}
}
