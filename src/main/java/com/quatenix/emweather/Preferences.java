/*
 * Shows and stores the weather settings for one widget or for the app's own status-bar
 * notification, in a per-target copy inside the "preferences" SharedPreferences file. onCreate
 * inflates the preference XML and then renames every preference key by adding the "append" extra,
 * so each target reads and writes its own values. It then runs the update_* methods, which load
 * the stored value or a resource default into each preference, set its summary and enabled state,
 * and attach one of two listeners. The listeners commit each change at once and keep summaries and
 * dependent settings in step. For notification settings they also restart or cancel the alarm, or
 * broadcast a refresh to the widget whose id is parsed from the suffix.
 */
package com.quatenix.emweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys are renamed before any value is read, so every setting on this screen belongs to the target
 * named by the append extra; nothing is written back when the screen closes, because each listener
 * commits its change immediately.
 */
public class Preferences extends PreferenceActivity {

	Preferences preferences;

	ListPreference forecast_lang_preference;
	CheckBoxPreference autodetect_location_preference;
	ListPreference location_priority_preference;
	LocationPreference location_preference;
	ListPreference applayout_preference;
	ThemePreference theme_preference;
	ListPreference notification_preference;
	ListPreference notification_rate_preference;
	ListPreference notification_priority_preference;
	ListPreference notification_windchill_preference;

	ListPreference radar_station_preference;
	CheckBoxPreference radar_auto_preference;
	ListPreference radar_zoomlevel_preference;
	ListPreference radar_num_images_preference;
	CheckBoxPreference radar_overlay_rivers_preference;
	CheckBoxPreference radar_overlay_roads_preference;
	CheckBoxPreference radar_overlay_more_cities_preference;
	CheckBoxPreference radar_overlay_cities_preference;
	ListPreference radar_type_preference;
	ListPreference radar_ptype_preference;

	ListPreference metric_preference;

	Button save_button;

	Context main_context;

	/**
	 * Suffix added to every preference key. "_-69" marks the app's own notification. For a widget,
	 * the listener strips the underscores and parses the rest as the widget id, so "_12" gives
	 * widget 12.
	 */
	private String append;
	/**
	 * Names the widget type. refresh_widget compares it to pick the broadcast action and URI
	 * scheme for the refresh.
	 */
	private String widget_scheme;

	/**
	 * Source of the custom theme names listed in the theme preference; it is opened and closed
	 * around each read.
	 */
	AppThemeDatabase theme_db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The save button's anonymous listener reaches the activity through this field.
		preferences = this;

		Intent calling_intent = getIntent();

		main_context = getApplicationContext();

		// get extra data from the calling intent
		append = calling_intent.getStringExtra("append");
		// Both extras come from the launching intent, and every key used below depends on append,
		// so the caller has to supply it for values to land under the right suffix.
		widget_scheme = calling_intent.getStringExtra("intent_param_widget_scheme");

		// db for custom themes
		theme_db = new AppThemeDatabase(main_context);

		// The preference hierarchy has to be inflated before findPreference can return the objects
		// below, and the layout has to be set before findViewById can find the save button.
		addPreferencesFromResource(R.xml.preferences);
		setContentView(R.layout.preferences);

		// look up the preference objects
		autodetect_location_preference = (CheckBoxPreference)findPreference(getString(R.string.pref_autodetect_location_key));
		location_priority_preference = (ListPreference)findPreference(getString(R.string.pref_autodetect_location_priority_key));
		location_preference = (LocationPreference)findPreference(getString(R.string.pref_location_key));
		theme_preference = (ThemePreference)findPreference(getString(R.string.pref_theme_key));
		forecast_lang_preference = (ListPreference)findPreference(getString(R.string.pref_forecast_lang_key));
		
		radar_auto_preference = (CheckBoxPreference)findPreference(getString(R.string.pref_radar_auto_key));
		radar_station_preference = (ListPreference)findPreference(getString(R.string.pref_radar_key));
		radar_zoomlevel_preference = (ListPreference)findPreference(getString(R.string.pref_radar_zoomlevel_key));
		radar_num_images_preference = (ListPreference)findPreference(getString(R.string.pref_radar_num_images_key));
		radar_overlay_rivers_preference = (CheckBoxPreference)findPreference(getString(R.string.pref_radar_overlay_rivers_key));
		radar_overlay_roads_preference = (CheckBoxPreference)findPreference(getString(R.string.pref_radar_overlay_roads_key));
		radar_overlay_more_cities_preference = (CheckBoxPreference)findPreference(getString(R.string.pref_radar_overlay_more_cities_key));
		radar_overlay_cities_preference = (CheckBoxPreference)findPreference(getString(R.string.pref_radar_overlay_cities_key));
		radar_type_preference = (ListPreference)findPreference(getString(R.string.pref_radar_type_key));
		radar_ptype_preference = (ListPreference)findPreference(getString(R.string.pref_radar_ptype_key));

		metric_preference = (ListPreference)findPreference(getString(R.string.pref_metric_key));
		notification_preference = (ListPreference)findPreference(getString(R.string.pref_notification_key));
		notification_rate_preference = (ListPreference)findPreference(getString(R.string.pref_widget_rate_key));
		notification_priority_preference = (ListPreference)findPreference(getString(R.string.pref_notification_priority_key));
		notification_windchill_preference = (ListPreference)findPreference(getString(R.string.pref_widget_windchill_key));
		applayout_preference = (ListPreference)findPreference(getString(R.string.pref_applayout_key));

		save_button = (Button)findViewById(R.id.button_app_preferences_save);

		// assign append
		location_preference.append = append;
		theme_preference.append = append;

		// set widget-specific keys
		autodetect_location_preference.setKey(getString(R.string.pref_autodetect_location_key) + append);
		location_priority_preference.setKey(getString(R.string.pref_autodetect_location_priority_key) + append);
		location_preference.setKey(getString(R.string.pref_location_key) + append);
		theme_preference.setKey(getString(R.string.pref_theme_key) + append);
		forecast_lang_preference.setKey(getString(R.string.pref_forecast_lang_key) + append);
		radar_auto_preference.setKey(getString(R.string.pref_radar_auto_key) + append);
		radar_station_preference.setKey(getString(R.string.pref_radar_key) + append);
		radar_zoomlevel_preference.setKey(getString(R.string.pref_radar_zoomlevel_key) + append);
		radar_num_images_preference.setKey(getString(R.string.pref_radar_num_images_key) + append);
		radar_type_preference.setKey(getString(R.string.pref_radar_type_key) + append);
		radar_ptype_preference.setKey(getString(R.string.pref_radar_ptype_key) + append);
		radar_overlay_rivers_preference.setKey(getString(R.string.pref_radar_overlay_rivers_key) + append);
		radar_overlay_roads_preference.setKey(getString(R.string.pref_radar_overlay_roads_key) + append);
		radar_overlay_more_cities_preference.setKey(getString(R.string.pref_radar_overlay_more_cities_key) + append);
		radar_overlay_cities_preference.setKey(getString(R.string.pref_radar_overlay_cities_key) + append);
		metric_preference.setKey(getString(R.string.pref_metric_key) + append);
		notification_preference.setKey(getString(R.string.pref_notification_key) + append);
		notification_rate_preference.setKey(getString(R.string.pref_widget_rate_key) + append);
		notification_priority_preference.setKey(getString(R.string.pref_notification_priority_key) + append);
		notification_windchill_preference.setKey(getString(R.string.pref_widget_windchill_key) + append);
		applayout_preference.setKey(getString(R.string.pref_applayout_key) + append);

		// load the stored values and summaries
		update_autodetect_location_preference();
		update_location_priority_preference();
		update_location_preference();
		update_theme_preference();
		update_radar_auto_preference();
		update_radar_zoomlevel_preference();
		update_radar_type_preference();
		update_notification_rate_preference();
		update_notification_preference();
		update_notification_windchill_preference();
		// For these plain lists the summary is the visible entry label that matches the stored
		// value.
		update_generic_preference(forecast_lang_preference, getString(R.string.pref_forecast_lang_default));
		
		update_generic_preference(radar_station_preference, getString(R.string.pref_radar_default));
		update_generic_preference(radar_num_images_preference, getString(R.string.pref_radar_num_images_default));
		update_generic_preference(radar_ptype_preference, getString(R.string.pref_radar_ptype_default));
		
		update_generic_preference(metric_preference, getString(R.string.pref_metric_default));
		update_generic_preference(applayout_preference, getString(R.string.pref_applayout_default));
		update_generic_preference(notification_priority_preference, getString(R.string.pref_notification_priority_default));
		
		// The checkbox defaults are stored as strings; Boolean.valueOf yields true only for "true"
		// in any letter case and false for anything else.
		update_generic_checkbox_preference(radar_overlay_rivers_preference, Boolean.valueOf(getString(R.string.pref_radar_overlay_rivers_default)));
		update_generic_checkbox_preference(radar_overlay_roads_preference, Boolean.valueOf(getString(R.string.pref_radar_overlay_roads_default)));
		update_generic_checkbox_preference(radar_overlay_more_cities_preference, Boolean.valueOf(getString(R.string.pref_radar_overlay_more_cities_default)));
		update_generic_checkbox_preference(radar_overlay_cities_preference, Boolean.valueOf(getString(R.string.pref_radar_overlay_cities_default)));
		
		// rate and windchill settings only apply to the app's own notification ("_-69")
		if (!"_-69".equals(append)) {
			// Rate and windchill live inside the notification submenu, not on the root screen, so
			// they must be removed from that nested PreferenceScreen.
			PreferenceScreen notification_settings = (PreferenceScreen)findPreference(getString(R.string.pref_notification_submenu_key));
			notification_settings.removePreference(notification_rate_preference);
			notification_settings.removePreference(notification_windchill_preference);
		}
		
		// remove the autodetect location settings if the device does not have necessary hardware 
		if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK)) {
			// Both entries are removed here even if update_autodetect_location_preference already
			// took one off; removePreference just returns false for an entry that is no longer
			// present.
			getPreferenceScreen().removePreference(autodetect_location_preference);
			getPreferenceScreen().removePreference(location_priority_preference);
		}

		// The button only closes the screen; there is nothing left to save because each listener
		// has already committed its change.
		save_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// close the activity
				preferences.finish();
			}
		});

	}

	/**
	 * The summary shows the raw stored value between two resource strings. A value of "30" gives
	 * summary_1 + " 30 " + summary_2.
	 */
	private void update_notification_rate_preference() {
		SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		String rate_string = settings.getString(notification_rate_preference.getKey(), getString(R.string.pref_widget_rate_default));
		notification_rate_preference.setValue(rate_string);
		notification_rate_preference.setSummary(getString(R.string.pref_widget_rate_summary_1)+" "+notification_rate_preference.getValue()+" "+getString(R.string.pref_widget_rate_summary_2));
		notification_rate_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}
	
	/**
	 * Entry position 0 means the notification is on and enables its three sub-settings. Any other
	 * position, including -1 for a stored value missing from the list, turns them off and shows
	 * the second summary.
	 */
	private void update_notification_preference() {
		SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		String notification_string = settings.getString(notification_preference.getKey(), getString(R.string.pref_notification_default));
		notification_preference.setValue(notification_string);
		
		if (notification_preference.findIndexOfValue(notification_preference.getValue()) == 0) {
			notification_priority_preference.setEnabled(true);
			notification_rate_preference.setEnabled(true);
			notification_windchill_preference.setEnabled(true);
			notification_preference.setSummary(getString(R.string.pref_notification_summary_1));
		} else {
			notification_priority_preference.setEnabled(false);
			notification_rate_preference.setEnabled(false);
			notification_windchill_preference.setEnabled(false);
			notification_preference.setSummary(getString(R.string.pref_notification_summary_2));
		}
		notification_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}
	
	/**
	 * Picks one of two summaries by whether the stored value is the first entry in the list.
	 */
	private void update_notification_windchill_preference() {
		SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		String windchill_string = settings.getString(notification_windchill_preference.getKey(), getString(R.string.pref_widget_windchill_default));
		notification_windchill_preference.setValue(windchill_string);
		
		if (notification_windchill_preference.findIndexOfValue(notification_windchill_preference.getValue()) == 0) {
			notification_windchill_preference.setSummary(getString(R.string.pref_widget_windchill_summary_1));
		} else {
			notification_windchill_preference.setSummary(getString(R.string.pref_widget_windchill_summary_2));
		}
		notification_windchill_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}

	/**
	 * Uses the application context, but the file name and mode are the same, so this reads the
	 * same store as the activity's getSharedPreferences. When autodetect is on, the manual
	 * location is hidden and the priority list stays; when it is off, the reverse happens.
	 */
	private void update_autodetect_location_preference() {
		SharedPreferences settings = main_context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		boolean autodetect_location_bool = settings.getBoolean(autodetect_location_preference.getKey(), Boolean.valueOf(getString(R.string.pref_autodetect_location_default)));
		autodetect_location_preference.setChecked(autodetect_location_bool);
		autodetect_location_preference.setOnPreferenceChangeListener(new CheckBoxPreferenceChangeListener());
		
		if (autodetect_location_bool) {
			getPreferenceScreen().removePreference(location_preference);
		} else {
			getPreferenceScreen().removePreference(location_priority_preference);
		}
	}

	/**
	 * Reads through EmWeather.getPref with the unsuffixed name plus append, instead of through the
	 * renamed key. Positions 0 to 3 map to four summaries, and any other position, including -1
	 * for an unknown value, clears the summary.
	 */
	private void update_location_priority_preference() {
		// update the value and summary of the location priority preference
		String location_priority_string = EmWeather.getPref(main_context, "autodetect_location_priority", append);
		location_priority_preference.setValue(location_priority_string);
		int location_priority_position = location_priority_preference.findIndexOfValue(location_priority_preference.getValue());
		switch (location_priority_position) {
		case 0:
			location_priority_preference.setSummary(getString(R.string.pref_autodetect_location_priority_summary_1));
			break;
		case 1:
			location_priority_preference.setSummary(getString(R.string.pref_autodetect_location_priority_summary_2));
			break;
		case 2:
			location_priority_preference.setSummary(getString(R.string.pref_autodetect_location_priority_summary_3));
			break;
		case 3:
			location_priority_preference.setSummary(getString(R.string.pref_autodetect_location_priority_summary_4));
			break;
		default:
			location_priority_preference.setSummary("");
			break;
		}
		location_priority_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}

	/**
	 * The custom preference's location list is refreshed before its value is set below.
	 */
	private void update_location_preference() {
		SharedPreferences settings = main_context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		
		// refresh the list of saved locations
		location_preference.updateLocationList();

		// if no location has been saved yet, use the first location in the db
		String location_string = settings.getString(location_preference.getKey(), getString(R.string.pref_location_default));
		// A stored value equal to the default string, or no stored value at all, is replaced by
		// the first location from the database. That name is committed so later reads find a real
		// location instead of the default.
		if (location_string.equals(getString(R.string.pref_location_default))) {
			ForecastLocationDatabase loc_db = new ForecastLocationDatabase(main_context);
			loc_db.open();
			location_string = loc_db.getFirstLocation().name;
			loc_db.close();
			
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(location_preference.getKey(), location_string);
			editor.commit();
		}
		
		location_preference.setValue(location_string);
		location_preference.setSummary(location_preference.getValue());
		location_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}

	/**
	 * The theme list is rebuilt from the database on every call, and the names serve as both
	 * entries and values, so the stored theme value is the theme's display name.
	 */
	private void update_theme_preference() {
		// get setting
		SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);

		// get theme names from database
		theme_db.open();
		Cursor cursor = theme_db.fetchThemes();
		int name_col_index = cursor.getColumnIndex("Name");
		List<String> theme_names = new ArrayList<String>();
		// With an empty cursor, moveToFirst leaves it after the last row, so the loop is skipped
		// and the list holds only the "new theme" entry added below.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			theme_names.add(cursor.getString(name_col_index));
			cursor.moveToNext();
		}
		cursor.close();
		theme_db.close();

		String new_theme = main_context.getString(R.string.theme_new);
		// The "new theme" label is always added last, after all stored themes.
		theme_names.add(new_theme);

		theme_preference.setEntries(theme_names.toArray(new CharSequence[theme_names.size()]));
		theme_preference.setEntryValues(theme_names.toArray(new CharSequence[theme_names.size()]));

		// populate
		String theme_string = settings.getString(theme_preference.getKey(), getString(R.string.pref_theme_default));
		theme_preference.setValue(theme_string);
		theme_preference.setSummary(theme_preference.getValue());
		theme_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}

	/**
	 * Shared loader for list preferences that need no special summary. getEntry returns null when
	 * the value is not one of the list's values, which leaves the summary empty.
	 */
	private void update_generic_preference(ListPreference preference, String default_string) {
		// populate value and summary
		SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		String temp_string = settings.getString(preference.getKey(), default_string);
		preference.setValue(temp_string);
		preference.setSummary(preference.getEntry());
		preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}
	
	/**
	 * Loads the checked state only; the attached listener stores later changes as booleans under
	 * the same suffixed key.
	 */
	private void update_generic_checkbox_preference(CheckBoxPreference preference, Boolean default_bool) {
		// populate checked state
		SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		boolean temp_bool = settings.getBoolean(preference.getKey(), default_bool);
		preference.setChecked(temp_bool);
		preference.setOnPreferenceChangeListener(new CheckBoxPreferenceChangeListener());
	}

	private void update_radar_auto_preference() {
		SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		boolean auto_bool = settings.getBoolean(radar_auto_preference.getKey(), Boolean.valueOf(getString(R.string.pref_radar_auto_default)));
		radar_auto_preference.setChecked(auto_bool);
		radar_auto_preference.setOnPreferenceChangeListener(new CheckBoxPreferenceChangeListener());

		// Automatic radar selection disables the manual station list but keeps its stored value.
		if (auto_bool) {
			radar_station_preference.setEnabled(false);
		} else {
			radar_station_preference.setEnabled(true);
		}
	}

	private void update_radar_type_preference() {
		// populate radar settings
		SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);

		// radar type
		String radar_type_string = settings.getString(radar_type_preference.getKey(), getString(R.string.pref_radar_type_default));
		radar_type_preference.setValue(radar_type_string);
		radar_type_preference.setSummary(radar_type_preference.getEntry());
		
		// Only the first radar type enables the precipitation-type list; any other type, or an
		// unknown value at -1, disables it.
		if (radar_type_preference.findIndexOfValue(radar_type_string) == 0) {
			radar_ptype_preference.setEnabled(true);
		} else {
			radar_ptype_preference.setEnabled(false);
		}
		radar_type_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}

	/**
	 * Positions 0 to 3 select a summary. Unlike the location priority, any other position leaves
	 * the summary from the XML unchanged.
	 */
	private void update_radar_zoomlevel_preference() {
		SharedPreferences preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		String radar_zoomlevel_string = preferences.getString(radar_zoomlevel_preference.getKey(), getString(R.string.pref_radar_zoomlevel_default));
		radar_zoomlevel_preference.setValue(radar_zoomlevel_string);
		int zoom = radar_zoomlevel_preference.findIndexOfValue(radar_zoomlevel_preference.getValue());
		switch (zoom) {
		case 0:
			radar_zoomlevel_preference.setSummary(getString(R.string.pref_radar_zoomlevel_summary_1));
			break;
		case 1:
			radar_zoomlevel_preference.setSummary(getString(R.string.pref_radar_zoomlevel_summary_2));
			break;
		case 2:
			radar_zoomlevel_preference.setSummary(getString(R.string.pref_radar_zoomlevel_summary_3));
			break;
		case 3:
			radar_zoomlevel_preference.setSummary(getString(R.string.pref_radar_zoomlevel_summary_4));
			break;
		}
		radar_zoomlevel_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
	}

	private void refresh_widget(int appWidgetId, String this_widget_scheme) {

		// refresh widget
		Intent intent_refresh = null;
		if (this_widget_scheme.equals("emweather_widget_small")) {
			intent_refresh = new Intent("com.quatenix.emweather.EmWeatherWidgetSmall.refresh", Uri.withAppendedPath(Uri.parse("emweather_widget_small://widget/id/"), String.valueOf(appWidgetId)));
		} else if (this_widget_scheme.equals("emweather_widget")) {
			intent_refresh = new Intent("com.quatenix.emweather.EmWeatherWidget.refresh", Uri.withAppendedPath(Uri.parse("emweather_widget://widget/id/"), String.valueOf(appWidgetId)));
		} else if (this_widget_scheme.equals("emweather_widget_half")) {
			intent_refresh = new Intent("com.quatenix.emweather.EmWeatherWidgetHalf.refresh", Uri.withAppendedPath(Uri.parse("emweather_widget_half://widget/id/"), String.valueOf(appWidgetId)));
		} else if (this_widget_scheme.equals("emweather_widget_full")) {
			intent_refresh = new Intent("com.quatenix.emweather.EmWeatherWidgetFull.refresh", Uri.withAppendedPath(Uri.parse("emweather_widget_full://widget/id/"), String.valueOf(appWidgetId)));
		}
		if (intent_refresh != null) {
			intent_refresh.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			// The extra value false is passed with the refresh under the key
			// intent_param_refresh_toast.
			intent_refresh.putExtra("intent_param_refresh_toast", false);
			sendBroadcast(intent_refresh);
		}
	}

	/**
	 * Handles every list preference. It commits the new string under the preference's suffixed key
	 * first, then updates that preference's summary and any dependent preferences. Returning true
	 * lets the framework apply the value itself, and it does so after this method, which is why
	 * the branches read newValue instead of getValue.
	 */
	class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
		@Override
		public boolean onPreferenceChange(Preference preference, Object newValue) {
			SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(preference.getKey(), (String)newValue);
			editor.commit();

			// key to the widget that we are updating
			int appWidgetId = -1;

			// Preferences are told apart by reference, so each field must still point to the same
			// object findPreference returned.
			if (radar_zoomlevel_preference == preference) {
				radar_zoomlevel_preference.setValue((String)newValue);
				int zoom = radar_zoomlevel_preference.findIndexOfValue((String)newValue);
				switch (zoom) {
				case 0:
					radar_zoomlevel_preference.setSummary(getString(R.string.pref_radar_zoomlevel_summary_1));
					break;
				case 1:
					radar_zoomlevel_preference.setSummary(getString(R.string.pref_radar_zoomlevel_summary_2));
					break;
				case 2:
					radar_zoomlevel_preference.setSummary(getString(R.string.pref_radar_zoomlevel_summary_3));
					break;
				case 3:
					radar_zoomlevel_preference.setSummary(getString(R.string.pref_radar_zoomlevel_summary_4));
					break;
				default:
					break;
				}
			} else if (radar_station_preference == preference) {
				radar_station_preference.setValue((String)newValue);
				preference.setSummary(radar_station_preference.getEntry());
			} else if (radar_type_preference == preference) {
				if (radar_type_preference.findIndexOfValue((String)newValue) == 0) {
					radar_ptype_preference.setEnabled(true);
				} else {
					radar_ptype_preference.setEnabled(false);
				}
				((ListPreference) preference).setValue((String)newValue);
				preference.setSummary(((ListPreference)preference).getEntry());
			} else if (notification_priority_preference == preference) {
	    		// refresh the notification, or remove it first, so the new priority takes effect
	    		appWidgetId = Integer.parseInt(append.replace("_", ""));
	    		((ListPreference) preference).setValue((String)newValue);
				preference.setSummary(((ListPreference)preference).getEntry());
	    		if ("_-69".equals(append)) {
					EmWeather.restartStatusbarNotificationAlarm(main_context);
	    		} else if (notification_priority_preference.findIndexOfValue((String)newValue) == 0) {
	    			// For a widget, priority position 0 only asks the widget to refresh. Any other
	    			// position first removes the posted notification and then refreshes, so with
	    			// append "_12" this calls removeNotification(12) and then refresh_widget(12,
	    			// scheme).
	    			refresh_widget(appWidgetId, widget_scheme);
	    		} else {
					EmWeather.removeNotification(main_context, appWidgetId);
	    			refresh_widget(appWidgetId, widget_scheme);
	    		}
			} else if (notification_rate_preference == preference) {
				// Shows newValue because the preference still holds the old value at this point.
				// The alarm is restarted so the new rate takes effect.
				preference.setSummary(getString(R.string.pref_widget_rate_summary_1)+" "+(String)newValue+" "+getString(R.string.pref_widget_rate_summary_2));
				EmWeather.restartStatusbarNotificationAlarm(main_context);
			} else if (notification_preference == preference) {
				// The app's own notification is driven by an alarm that is started or cancelled
				// here; widget notifications are handled in the else branch.
				if ("_-69".equals(append)) {
					if (notification_preference.findIndexOfValue((String)newValue) == 0) {
						notification_priority_preference.setEnabled(true);
						notification_rate_preference.setEnabled(true);
						notification_windchill_preference.setEnabled(true);
						notification_preference.setSummary(getString(R.string.pref_notification_summary_1));
						
						EmWeather.startStatusbarNotificationAlarm(main_context);
					} else {
						notification_priority_preference.setEnabled(false);
						notification_rate_preference.setEnabled(false);
						notification_windchill_preference.setEnabled(false);
						notification_preference.setSummary(getString(R.string.pref_notification_summary_2));
						
						EmWeather.cancelStatusbarNotificationAlarm(main_context);
					}
				} else {
		    		// widget notification: refresh it when enabled, remove it when disabled
		    		appWidgetId = Integer.parseInt(append.replace("_", ""));
					// For widgets, only the priority entry is toggled, because onCreate removed
					// the rate and windchill entries for any append other than "_-69".
					if (notification_preference.findIndexOfValue((String)newValue) == 0) {
						notification_priority_preference.setEnabled(true);
						notification_preference.setSummary(getString(R.string.pref_notification_summary_1));
						refresh_widget(appWidgetId, widget_scheme);
					} else {
						notification_priority_preference.setEnabled(false);
						notification_preference.setSummary(getString(R.string.pref_notification_summary_2));
						EmWeather.removeNotification(main_context, appWidgetId);
					}
				}
			} else if (notification_windchill_preference == preference) {
				if (notification_windchill_preference.findIndexOfValue((String)newValue) == 0) {
					notification_windchill_preference.setSummary(getString(R.string.pref_widget_windchill_summary_1));
				} else {
					notification_windchill_preference.setSummary(getString(R.string.pref_widget_windchill_summary_2));
				}
				// The alarm is restarted so the notification picks up the new windchill choice.
				EmWeather.restartStatusbarNotificationAlarm(main_context);
			} else if (location_priority_preference == preference) {
				// Uses the same position-to-summary mapping as
				// update_location_priority_preference; the two switches need to change together.
				int location_priority_position = location_priority_preference.findIndexOfValue((String)newValue);
				switch (location_priority_position) {
				case 0:
					location_priority_preference.setSummary(getString(R.string.pref_autodetect_location_priority_summary_1));
					break;
				case 1:
					location_priority_preference.setSummary(getString(R.string.pref_autodetect_location_priority_summary_2));
					break;
				case 2:
					location_priority_preference.setSummary(getString(R.string.pref_autodetect_location_priority_summary_3));
					break;
				case 3:
					location_priority_preference.setSummary(getString(R.string.pref_autodetect_location_priority_summary_4));
					break;
				default:
					location_priority_preference.setSummary("");
					break;
				}
			} else {
				((ListPreference) preference).setValue((String)newValue);
				preference.setSummary(((ListPreference)preference).getEntry());
			}
			return true;
		}
	}

	/**
	 * Handles the checkbox preferences: it commits the new boolean under the suffixed key, then
	 * adjusts the screen. The overlay checkboxes need nothing more than the store.
	 */
	class CheckBoxPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
		@Override
		public boolean onPreferenceChange(Preference preference, Object newValue) {
			SharedPreferences settings = getSharedPreferences("preferences", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean(preference.getKey(), (Boolean)newValue);
			editor.commit();
			
			if (autodetect_location_preference == preference) {
				if ((Boolean)newValue) {
					getPreferenceScreen().addPreference(location_priority_preference);
					getPreferenceScreen().removePreference(location_preference);
					// When autodetect is switched, the notification alarm is restarted only if the
					// notification is currently on, meaning its value is at position 0.
					if (notification_preference.findIndexOfValue(notification_preference.getValue()) == 0) {
						EmWeather.restartStatusbarNotificationAlarm(main_context);
					}
				} else {
					getPreferenceScreen().removePreference(location_priority_preference);
					getPreferenceScreen().addPreference(location_preference);
					if (notification_preference.findIndexOfValue(notification_preference.getValue()) == 0) {
						EmWeather.restartStatusbarNotificationAlarm(main_context);
					}
				}
			}

			// Mirrors update_radar_auto_preference: automatic radar locks the manual station list.
			if (radar_auto_preference == preference) {
				if ((Boolean)newValue) {
					radar_station_preference.setEnabled(false);
				} else {
					radar_station_preference.setEnabled(true);
				}
			}

			// Returning true lets the framework update the checkbox's shown state.
			return true;
		}
	}

}
