/*
 * Saves the chosen check interval under "interval" and shows its label as the summary. In "http"
 * push mode it also restarts CheckNewService by stopping and then starting it.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1652434.CheckNewService;
import cn.ralrotra.client1652434.LocalSettingsActivity;
import cn.ralrotra.client1652434.R;

public final class IntervalPreferenceListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public IntervalPreferenceListener(LocalSettingsActivity paramLocalSettingsActivity, ListPreference paramListPreference) {
		this.activity = paramLocalSettingsActivity;
		this.preference = paramListPreference;
	}

	@Override
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
		int i = 0;
		// Looks for the new value among the first three entries of intervalValues. The matching
		// index picks the label from intervalLabels, so both arrays must list the same choices in
		// the same order.
		while (i < 3 && !this.activity.intervalValues[i].equals(paramObject)) {
			i++;
		}
		this.preference.setSummary(this.activity.intervalLabels[i]);
		SharedPreferences.Editor localEditor = this.activity.getSharedPreferences("cn.ralrotra.client1652434_preferences", 0).edit();
		localEditor.putString("interval", (String)paramObject);
		localEditor.commit();
		if (this.activity.getString(R.string.push_mode).equals("http")) {
			LocalSettingsActivity localLocalSettingsActivity = this.activity;
			Intent localIntent = new Intent(this.activity, CheckNewService.class);
			localLocalSettingsActivity.stopService(localIntent);
			localLocalSettingsActivity = this.activity;
			localIntent = new Intent(this.activity, CheckNewService.class);
			// Stopping first means a running service is created afresh rather than only receiving
			// another start command.
			localLocalSettingsActivity.startService(localIntent);
		}
		return true;
	}
}
