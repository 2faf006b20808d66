/*
 * Keeps the vibrate checkbox's summary and its stored value in step with the user's choice.
 */
package unnamed;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1652434.LocalSettingsActivity;
import cn.ralrotra.client1652434.R;

public final class VibratePreferenceListener implements android.preference.Preference.OnPreferenceChangeListener
{

    public VibratePreferenceListener(LocalSettingsActivity localsettingsactivity, CheckBoxPreference checkboxpreference)
    {
        activity = localsettingsactivity;
        preference = checkboxpreference;
    }

    public final boolean onPreferenceChange(Preference changed, Object newValue)
    {
        // newValue is cast to Boolean, the type a CheckBoxPreference reports.
        preference.setSummary(((Boolean)newValue).booleanValue() ? activity.getString(R.string.summary_on) : activity.getString(R.string.summary_off));
        // The value is written under vibrate in the preferences file named after the package, and
        // returning true lets the checkbox accept the new state.
        activity.getSharedPreferences("cn.ralrotra.client1652434_preferences", 0).edit().putBoolean("vibrate", ((Boolean)newValue).booleanValue()).commit();
        return true;
    }

    private LocalSettingsActivity activity;
    private CheckBoxPreference preference;
}
