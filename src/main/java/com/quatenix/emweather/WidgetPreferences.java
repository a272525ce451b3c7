/*
 * Shows the settings screen for one home-screen weather widget, keeping every setting in the
 * shared "preferences" file under its base key plus a per-widget suffix. onCreate reads the widget
 * ID and type from the launching intent and loads the preference layout. It renames each
 * preference's key with the suffix, then calls an update_ method per setting that loads the saved
 * value or a resource default, sets the summary and attaches a change listener. The two inner
 * listener classes write each change straight back to the file and refresh summaries or show and
 * hide dependent options. The save button returns RESULT_OK with the widget ID and chosen refresh
 * rate.
 */
package com.quatenix.emweather;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class WidgetPreferences extends PreferenceActivity
{
  /**
   * Holds this activity itself, so the anonymous save-button listener can call setResult and
   * finish on it.
   */
  private Activity activity;
  private Intent intent;
  private Context context;
	/**
	 * Starts invalid so that a launch without the widget ID extra is caught by the check in the
	 * save handler.
	 */
	private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	
	/**
	 * Filled in onCreate from the XML resource; the listeners compare the incoming preference
	 * against these references by identity to decide which summary logic to run.
	 */
	CheckBoxPreference autodetect_location_preference;
	ListPreference location_priority_preference;
	LocationPreference location_preference;
	WidgetThemePreference theme_preference;
	ListPreference forecast_lang_preference;
	ListPreference rate_preference;
	ListPreference highlow_preference;
	ListPreference notification_preference;
	ListPreference notification_priority_preference;
	ListPreference windchill_preference;
	ListPreference click_preference;
	ListPreference metric_preference;
	ListPreference memoryhack_preference;
	Button save_button;
	
	// Used to append widget ID to a preference key
	private String append;
	// Used to determine the widget type as priference screens depend on type 
	String widget_type = "";

	
  /**
   * Order matters here: the suffix must exist before keys are renamed, and keys must be renamed
   * before any update_ method runs, since each one reads the saved value under pref.getKey().
   */
  @Override
  protected void onCreate(final Bundle icicle)
  {
    super.onCreate(icicle);
    
    activity = this;
    
    intent = getIntent();
    context = getApplicationContext();

    Bundle extras = intent.getExtras();
    
    if (extras != null) 
    {
    	// Falls back to INVALID_APPWIDGET_ID when the extra is absent, which later stops the save
    	// button from returning RESULT_OK.
    	appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    	widget_type = extras.getString("widget_type");
        
        // Set the resulting intent back to CANCELED as a default in case the user backs out
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        activity.setResult(Activity.RESULT_CANCELED, resultValue);
        
        // Per-widget suffix; every key below becomes its base resource key followed by this
        // string, so several widgets keep separate values in the one file.
        append = EmWeather.getWidgetPrefAppendString(context, appWidgetId, false);
        
        // The preference XML must be added before findPreference can return anything, and the
        // content view supplies the save button looked up below.
        addPreferencesFromResource(R.xml.widget_preferences);
        setContentView(R.layout.widget_preferences);
        
        // Lookups use the unsuffixed base keys from the XML, so they have to happen before the
        // setKey calls rename them.
        autodetect_location_preference = (CheckBoxPreference)findPreference(getString(R.string.pref_autodetect_location_key));
        location_priority_preference = (ListPreference)findPreference(getString(R.string.pref_autodetect_location_priority_key));
        location_preference = (LocationPreference)findPreference(getString(R.string.pref_location_key));
        theme_preference = (WidgetThemePreference)findPreference(getString(R.string.pref_widget_theme_key));
        forecast_lang_preference = (ListPreference)findPreference(getString(R.string.pref_forecast_lang_key));
        rate_preference = (ListPreference)findPreference(getString(R.string.pref_widget_rate_key));
        highlow_preference = (ListPreference)findPreference(getString(R.string.pref_widget_highlow_key));
        notification_preference = (ListPreference)findPreference(getString(R.string.pref_notification_key));
        notification_priority_preference = (ListPreference)findPreference(getString(R.string.pref_notification_priority_key));
        windchill_preference = (ListPreference)findPreference(getString(R.string.pref_widget_windchill_key));
        click_preference = (ListPreference)findPreference(getString(R.string.pref_widget_click_key));
        metric_preference = (ListPreference)findPreference(getString(R.string.pref_metric_key));
        memoryhack_preference = (ListPreference)findPreference(getString(R.string.pref_memoryhack_key));
        save_button = (Button)findViewById(R.id.button_widget_preferences_save);
        
        // Update the preferrences keys after they have been created
        location_preference.append = append;
        // The two custom preference types also get the suffix in their own append field, alongside
        // their renamed key.
        theme_preference.append = append;
        // Renaming the key changes which stored entry the preference reads and writes from here
        // on.
        autodetect_location_preference.setKey(getString(R.string.pref_autodetect_location_key) + append);
        location_priority_preference.setKey(getString(R.string.pref_autodetect_location_priority_key) + append);
        location_preference.setKey(getString(R.string.pref_location_key) + append);
        theme_preference.setKey(getString(R.string.pref_widget_theme_key) + append);
        forecast_lang_preference.setKey(getString(R.string.pref_forecast_lang_key) + append);
        rate_preference.setKey(getString(R.string.pref_widget_rate_key) + append);
        highlow_preference.setKey(getString(R.string.pref_widget_highlow_key) + append);
        notification_preference.setKey(getString(R.string.pref_notification_key) + append);
        notification_priority_preference.setKey(getString(R.string.pref_notification_priority_key) + append);
        windchill_preference.setKey(getString(R.string.pref_widget_windchill_key) + append);
        click_preference.setKey(getString(R.string.pref_widget_click_key) + append);
        metric_preference.setKey(getString(R.string.pref_metric_key) + append);
        memoryhack_preference.setKey(getString(R.string.pref_memoryhack_key) + append);
        
        update_autodetect_location_preference();
        update_location_priority_preference();
        update_location_preference();
        update_theme_preference();
        // These four share one routine that shows the selected entry's label as the summary.
        update_generic_preference(forecast_lang_preference, getString(R.string.pref_forecast_lang_default));
        update_generic_preference(metric_preference, getString(R.string.pref_metric_default));
        update_generic_preference(memoryhack_preference, getString(R.string.pref_memoryhack_default));
        update_generic_preference(notification_priority_preference, getString(R.string.pref_notification_priority_default));
        update_rate_preference();
        update_windchill_preference();
        update_click_preference();
        update_highlow_preference();
        update_notification_preference();
        
        // Only show the widget click preference if dealing with small widget
        if (!widget_type.equals("small"))
        {
        	PreferenceScreen prefScreen = getPreferenceScreen();
        	prefScreen.removePreference(click_preference);
        }
        
        // If no Network Provider, remove location autodetection and its priority
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK))
        {
        	getPreferenceScreen().removePreference(autodetect_location_preference);
        	getPreferenceScreen().removePreference(location_priority_preference);
        }
        
        save_button.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(final View v) 
          {
            // With an invalid ID the activity just finishes, keeping the RESULT_CANCELED set
            // earlier.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) 
            {
              // Set results back to the widget ID and rate so we can do proper stuff with it
              Intent done_intent = new Intent();
              done_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
              // Returning true from the change listener lets the ListPreference adopt the new
              // value, so this reads the latest rate choice; it is sent as the raw entry value
              // string.
              done_intent.putExtra("update_rate_string", rate_preference.getValue());
              activity.setResult(Activity.RESULT_OK, done_intent);
            }
            activity.finish();
          }
        });
    }
    else
    {
      // No extras at all: the screen is never built and the activity closes at once.
      activity.finish();
    }
  }
  
  /** Sets up generic preferences. */
  private void update_generic_preference(ListPreference pref, final String pref_default)
  {
    // All widget settings live in this one file and are told apart only by the key suffix.
    SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
    String temp_string = prefs.getString(pref.getKey(), pref_default);
    pref.setValue(temp_string);
    pref.setSummary(pref.getEntry());
    pref.setOnPreferenceChangeListener(new PreferenceChangeListener());
  }
  
  /** Sets up the autodetect location preference. */
  private void update_autodetect_location_preference()
  {
    SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    // The default comes from a string resource; parseBoolean yields true only for "true", ignoring
    // case, and false for anything else.
    Boolean temp_bool = prefs.getBoolean(autodetect_location_preference.getKey(), Boolean.parseBoolean(getString(R.string.pref_autodetect_location_default)));
    autodetect_location_preference.setChecked(temp_bool);
    
    autodetect_location_preference.setOnPreferenceChangeListener(new CheckBoxPreferenceChangeListener());
    
    // Update the UI to show/hide the proper options
    if (temp_bool)
    	getPreferenceScreen().removePreference(location_preference);
    else
    	getPreferenceScreen().removePreference(location_priority_preference);
  }
  
  /** Sets up the location update priority preference to restore the setting list selection. */
  private void update_location_priority_preference()
  {    
    // Read through EmWeather.getPref with a literal base name and the suffix, unlike the other
    // update_ methods, which read the file directly.
    String priority_string = EmWeather.getPref(context, "autodetect_location_priority", append);
    location_priority_preference.setValue(priority_string);
    int index = location_priority_preference.findIndexOfValue(location_priority_preference.getValue());
    
    // Entry index picks the summary: indexes 0 to 3 map to the four summary strings, and a value
    // not in the list gives -1 and an empty summary. The listener repeats this switch, so both
    // must change together.
    switch (index)
    {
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
  
  /** Sets up the location preference to restore the setting list selection. */
  private void update_location_preference()
  {
    SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    // The location list is refreshed before a value is set on it.
    location_preference.updateLocationList();
    String location_string = prefs.getString(location_preference.getKey(), getString(R.string.pref_location_default));
    // A missing entry, or one equal to the default, is replaced by the first location's name from
    // the database and committed, so later reads of this key find a real name.
    if (location_string.equals(getString(R.string.pref_location_default)))
    {
      ForecastLocationDatabase loc_db = new ForecastLocationDatabase(context);
      loc_db.open();
      location_string = loc_db.getFirstLocation().name;
      loc_db.close();
      Editor editor = prefs.edit();
      editor.putString(location_preference.getKey(), location_string);
      editor.commit();
    }
    
    location_preference.setValue(location_string);
    location_preference.setSummary(location_string);
    location_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
  }
  
  /** Sets up theme list preference to restore the setting list selection. */
  private void update_theme_preference()
  {
    SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
    
    // Get list of themes
    WidgetThemeDatabase theme_db = new WidgetThemeDatabase(context);
    theme_db.open();
    // Theme names come from the database's Name column and are used as both labels and values, so
    // the stored setting is the theme name itself.
    Cursor theme_cursor = theme_db.fetchThemes();
    int name_col_index = theme_cursor.getColumnIndex("Name");
    List<String> nameList = new ArrayList<String>();
    
    // On an empty cursor isAfterLast is already true, so the loop is skipped and the list holds
    // only the extra option added below.
    theme_cursor.moveToFirst();
    while (!theme_cursor.isAfterLast()) 
    {
      nameList.add(theme_cursor.getString(name_col_index));
      theme_cursor.moveToNext();
    }
    theme_cursor.close();
    theme_db.close();
    
    // Add New... option to end of list
    nameList.add(context.getString(R.string.theme_new));
    
    theme_preference.setEntries(nameList.toArray(new CharSequence[nameList.size()]));
    theme_preference.setEntryValues(nameList.toArray(new CharSequence[nameList.size()]));
    
    // Get the saved string
    String theme_string = prefs.getString(theme_preference.getKey(), getString(R.string.pref_widget_theme_default));
    theme_preference.setValue(theme_string);
    // Since values equal labels, the summary shows the theme name directly.
    theme_preference.setSummary(theme_preference.getValue());
    theme_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
  }  
  
  /** Sets up the windchill preferences. */
  private void update_windchill_preference()
  {
    SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
    String windchill_string = prefs.getString(windchill_preference.getKey(), getString(R.string.pref_widget_windchill_default));
    windchill_preference.setValue(windchill_string);
    // Index 0 gives the first summary; any other index, including -1 for an unmatched value, gives
    // the second. The click and notification setups follow the same rule.
    if (windchill_preference.findIndexOfValue(windchill_preference.getValue()) == 0)
      windchill_preference.setSummary(getString(R.string.pref_widget_windchill_summary_1));
    else
      windchill_preference.setSummary(getString(R.string.pref_widget_windchill_summary_2));
    windchill_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
  }
  
  /** Sets up the widget click preference. */
  private void update_click_preference()
  {
    SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
    String widget_click_string = prefs.getString(click_preference.getKey(), getString(R.string.pref_widget_click_default));
    click_preference.setValue(widget_click_string);
    if (click_preference.findIndexOfValue(click_preference.getValue()) == 0)
    	click_preference.setSummary(getString(R.string.pref_widget_click_summary_1));
    else
    	click_preference.setSummary(getString(R.string.pref_widget_click_summary_2));
    click_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
  }
  
  /** Sets up refresh rate preference. */
  private void update_rate_preference()
  {
    SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
    String rate_string = prefs.getString(rate_preference.getKey(), getString(R.string.pref_widget_rate_default));
    rate_preference.setValue(rate_string);
    // Summary is built around the raw value, not the entry label: for a value "30" it reads
    // summary_1, a space, "30", a space, then summary_2.
    rate_preference.setSummary(context.getString(R.string.pref_widget_rate_summary_1) + " " + rate_preference.getValue() + " " + context.getString(R.string.pref_widget_rate_summary_2));
    rate_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
  }
  
  /** Sets up the notification preference and associated notification priority preference. */
  private void update_notification_preference()
  {
    SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
    String notification_string = prefs.getString(notification_preference.getKey(), getString(R.string.pref_notification_default));
    notification_preference.setValue(notification_string);
    // Only index 0 enables the priority preference; any other value disables it.
    if (notification_preference.findIndexOfValue(notification_preference.getValue()) == 0)
    {
      notification_priority_preference.setEnabled(true);
      notification_preference.setSummary(getString(R.string.pref_notification_summary_1));
    }
    else
    {
      notification_priority_preference.setEnabled(false);
      notification_preference.setSummary(getString(R.string.pref_notification_summary_2));
    }
    notification_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
  }
  
  /** Sets up the high/low forecast preference. */
  private void update_highlow_preference()
  {
    SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
    String highlow_string = prefs.getString(highlow_preference.getKey(), getString(R.string.pref_widget_highlow_default));
    highlow_preference.setValue(highlow_string);
    // Shows the raw stored value after the summary text, as the listener does on change.
    highlow_preference.setSummary(context.getString(R.string.pref_widget_highlow_summary) + " " + highlow_preference.getValue());
    highlow_preference.setOnPreferenceChangeListener(new PreferenceChangeListener());
  }
  
  /**
   * Handles every string-valued preference: it commits the new value under the preference's
   * suffixed key first, then picks summary logic by identity. Any preference not matched falls to
   * the last branch, which casts it to ListPreference. Returning true lets the framework store the
   * value on the preference as well.
   */
  class PreferenceChangeListener implements OnPreferenceChangeListener 
  {
    @Override
    public boolean onPreferenceChange(final Preference pref, final Object newValue) 
    {
      // commit writes synchronously, so the new value is in the file before this method returns.
      SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
      Editor editor = prefs.edit();
      editor.putString(pref.getKey(), (String)newValue);
      editor.commit();
      
      if (rate_preference == pref)
      {
        pref.setSummary(context.getString(R.string.pref_widget_rate_summary_1) + " " + (String)newValue + " " + context.getString(R.string.pref_widget_rate_summary_2));
      }
      else if (highlow_preference == pref)
      {
        pref.setSummary(context.getString(R.string.pref_widget_highlow_summary) + " " + (String)newValue);
      }
      else if (notification_preference == pref)
      {
        // Uses newValue rather than the preference's value, which is still the old one until this
        // listener returns.
        if (notification_preference.findIndexOfValue((String)newValue) == 0)
        {
          notification_priority_preference.setEnabled(true);
          notification_preference.setSummary(getString(R.string.pref_notification_summary_1));
        }
        else
        {
          notification_priority_preference.setEnabled(false);
          notification_preference.setSummary(getString(R.string.pref_notification_summary_2));
          // Switching notifications away from index 0 also removes this widget's notification
          // through EmWeather.
          EmWeather.removeNotification(context, appWidgetId);
        }
      }
      else if (notification_priority_preference == pref)
      {
        // setValue is called first so getEntry below reports the new label instead of the old one;
        // the final branch does the same.
        notification_priority_preference.setValue((String)newValue);
        // Both branches set the same summary; only a non-zero index also removes the widget's
        // notification.
        if (notification_priority_preference.findIndexOfValue((String)newValue) == 0)
          pref.setSummary(notification_priority_preference.getEntry());
        else
        {
          pref.setSummary(notification_priority_preference.getEntry());
          EmWeather.removeNotification(context, appWidgetId);
        }
      }
      else if (location_priority_preference == pref)
      {
      	int index = location_priority_preference.findIndexOfValue((String)newValue);
        switch (index)
        {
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
      }
      else if (windchill_preference == pref)
      {
        if (windchill_preference.findIndexOfValue((String)newValue) == 0)
          windchill_preference.setSummary(getString(R.string.pref_widget_windchill_summary_1));
        else
          windchill_preference.setSummary(getString(R.string.pref_widget_windchill_summary_2));
      }
      else if (click_preference == pref)
      {
        if (click_preference.findIndexOfValue((String)newValue) == 0)
        	click_preference.setSummary(getString(R.string.pref_widget_click_summary_1));
        else
        	click_preference.setSummary(getString(R.string.pref_widget_click_summary_2));
      }
      else
      {
        ListPreference temp_preference = (ListPreference)pref;
        temp_preference.setValue((String)newValue);
        pref.setSummary(temp_preference.getEntry());
      }
      
      return true;
    }
  }
  
  /**
   * Attached only to the autodetect checkbox; it swaps which location option is on screen, then
   * commits the boolean under the checkbox's suffixed key.
   */
  class CheckBoxPreferenceChangeListener implements OnPreferenceChangeListener 
  {
    @Override
    public boolean onPreferenceChange(final Preference pref, final Object newValue) 
    {
      SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
      
      if (autodetect_location_preference == pref)
      {
        // A CheckBoxPreference passes its new state as a Boolean, so this cast holds for the one
        // preference this listener is attached to.
        if ((Boolean)newValue)
        {
        	getPreferenceScreen().addPreference(location_priority_preference);
        	getPreferenceScreen().removePreference(location_preference);
        }
        else
        {
        	getPreferenceScreen().removePreference(location_priority_preference);
        	getPreferenceScreen().addPreference(location_preference);
          
        }
      }
      
      Editor editor = prefs.edit();
      editor.putBoolean(pref.getKey(), (Boolean)newValue);
      editor.commit();
      
      return true;
    }
  }
}
