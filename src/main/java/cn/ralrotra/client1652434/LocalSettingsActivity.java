/*
 * Loads the preference screen, then gives each of its five preferences a change listener that is
 * built with the activity and that preference. It also writes each preference's current summary.
 * Without this, a summary would match the stored value only after the value had been changed once.
 * The interval values and labels are loaded into public fields before any listener is made.
 */
package cn.ralrotra.client1652434;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotificationListener;
import unnamed.EndTimePreferenceListener;
import unnamed.IntervalPreferenceListener;
import unnamed.StartTimePreferenceListener;
import unnamed.VibratePreferenceListener;

/**
 * Local settings: vibration and background checks for new content, their interval, start and end
 * time.
 */
@SuppressWarnings("deprecation")
public class LocalSettingsActivity extends PreferenceActivity {
	public String[] intervalValues;
	public String[] intervalLabels;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.local_settings);
		// Read before the listeners are created, so the fields are filled whenever a listener
		// runs.
		intervalValues = getResources().getStringArray(R.array.interval_values);
		intervalLabels = getResources().getStringArray(R.array.interval_labels);
		// The keys must match those in local_settings, or findPreference returns null and the next
		// line fails.
		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setOnPreferenceChangeListener(new VibratePreferenceListener(this, vibrate));
		CheckBoxPreference background = (CheckBoxPreference) findPreference("bgnotification");
		background.setOnPreferenceChangeListener(new BackgroundNotificationListener(this, background));
		ListPreference interval = (ListPreference) findPreference("interval");
		interval.setOnPreferenceChangeListener(new IntervalPreferenceListener(this, interval));
		ListPreference start = (ListPreference) findPreference("starttime");
		start.setOnPreferenceChangeListener(new StartTimePreferenceListener(this, start));
		ListPreference end = (ListPreference) findPreference("endtime");
		end.setOnPreferenceChangeListener(new EndTimePreferenceListener(this, end));
		// The stored values' summaries, in the words that the listeners give them on a change.
		vibrate.setSummary(vibrate.isChecked() ? R.string.summary_on : R.string.summary_off);
		background.setSummary(background.isChecked() ? R.string.summary_on : R.string.summary_off);
		// getEntry gives the label of the stored value, and null when no value is stored.
		interval.setSummary(interval.getEntry());
		// For example, a stored start of "8" shows "8" followed by hour_suffix. A preference with
		// no value keeps the summary from the XML.
		for (ListPreference hour : new ListPreference[] { start, end })
			if (hour.getValue() != null)
				hour.setSummary(hour.getValue() + getString(R.string.hour_suffix));
	}
}
