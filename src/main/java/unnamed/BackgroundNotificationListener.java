/*
 * Reacts to the background-notification checkbox. When ticked, it starts the push service chosen
 * by the push_mode string resource; when cleared, it stops that service. Either way it updates the
 * checkbox summary and writes the "bgnotification" flag to the app's preferences file.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1652434.CheckNewService;
import cn.ralrotra.client1652434.LocalSettingsActivity;
import cn.ralrotra.client1652434.R;
import cn.ralrotra.push.TuisongService;

public final class BackgroundNotificationListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public BackgroundNotificationListener(LocalSettingsActivity paramLocalSettingsActivity, CheckBoxPreference paramCheckBoxPreference) {
		this.activity = paramLocalSettingsActivity;
		this.preference = paramCheckBoxPreference;
	}

	@Override
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
		// Mode 0 is Context.MODE_PRIVATE. The other settings listeners use the same file name, so
		// all settings land in one store.
		SharedPreferences.Editor localEditor = this.activity.getSharedPreferences("cn.ralrotra.client1652434_preferences", 0).edit();
		// The new value arrives as a Boolean because the preference is a CheckBoxPreference.
		if (((Boolean)paramObject).booleanValue()) {
			// push_mode picks the service: "http" uses CheckNewService and "socket" uses
			// TuisongService. Any other value starts nothing but still saves the flag.
			if (this.activity.getString(R.string.push_mode).equals("http")) {
				Intent localIntent = new Intent(this.activity, CheckNewService.class);
				this.activity.startService(localIntent);
			}
			if (this.activity.getString(R.string.push_mode).equals("socket")) {
				Intent localIntent = new Intent(this.activity, TuisongService.class);
				this.activity.startService(localIntent);
			}
			this.preference.setSummary(this.activity.getString(R.string.summary_on));
			localEditor.putBoolean("bgnotification", true);
			// commit writes synchronously before the method returns.
			localEditor.commit();
		} else {
			if (this.activity.getString(R.string.push_mode).equals("http")) {
				Intent localIntent = new Intent(this.activity, CheckNewService.class);
				this.activity.stopService(localIntent);
			}
			if (this.activity.getString(R.string.push_mode).equals("socket")) {
				Intent localIntent = new Intent(this.activity, TuisongService.class);
				this.activity.stopService(localIntent);
			}
			this.preference.setSummary(this.activity.getString(R.string.summary_off));
			localEditor.putBoolean("bgnotification", false);
			localEditor.commit();
		}
		// Returning true lets the checkbox accept and keep the new state.
		return true;
	}
}
