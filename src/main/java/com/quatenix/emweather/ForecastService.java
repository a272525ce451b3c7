/*
 * Builds the weather notification for the main app in the background. Each intent first settles
 * which place to forecast: with autodetect on and no detection done yet, it only starts
 * AutoLocationDetectService and stops there. Otherwise it takes the detected place from the
 * intent, the last detected place from preferences, or the saved location looked up in
 * ForecastLocationDatabase. It then downloads that place's forecast when a network is up and, if
 * the notification preference is "Yes", posts the condition and temperature.
 */
package com.quatenix.emweather;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ForecastService extends IntentService
{
	public static final String INTENT_DATA_APPEND = "intent_data_append";
	public static final String INTENT_DATA_LOCATION_DETECTED = "intent_data_location_detected";
	public static final String INTENT_DATA_LOCATION_NAME = "intent_data_location_name";
	public static final String INTENT_DATA_LOCATION_SITECODE_URL = "intent_data_location_sitecode_url";
	
	/**
	 * Suffix added to every preference key read here and passed on to the detection service, so
	 * this service reads the main app's settings rather than a widget's.
	 */
	private final String append = EmWeather.MAIN_APP_APPEND;
	private final int append_int = EmWeather.MAIN_APP_APPEND_INT;

	public ForecastService()
	{
		super("ForecastService");
	}
	
	@Override
	protected void onHandleIntent(Intent incoming_intent)
	{	
		String city_string;
		String sitecode_url;
		// Defaults to false, so any intent that does not set the flag counts as not yet detected
		// when autodetection is enabled.
		boolean location_detected = incoming_intent.getBooleanExtra(INTENT_DATA_LOCATION_DETECTED, false);
		Boolean autodetect_location = EmWeather.getPrefBoolean(getApplicationContext(), "autodetect_location", append);
		
		if (autodetect_location && !location_detected) {
			// Location should be detected automatically but has not been yet;
			// start the detection service, which calls back once done.
			
			Intent autodetect_service = new Intent(getApplicationContext(), AutoLocationDetectService.class);
			autodetect_service.putExtra(INTENT_DATA_APPEND, append);
			autodetect_service.putExtra(AutoLocationDetectService.INTENT_DATA_CALLBACK, AutoLocationDetectService.INTENT_DATA_CALLBACK_NOTIFICATION);
			
			getApplicationContext().startService(autodetect_service);
		}
		else {
			SharedPreferences preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);	
			// Name of the user's saved location, used as the database lookup key; "---" is what is
			// looked up when the preference is unset.
			String loc_pref = preferences.getString("Location" + append, "---");
			
			boolean is_metric = EmWeather.is_metric(this, append);

			String forecast_lang = preferences.getString(
								    getString(R.string.pref_forecast_lang_key) + append,
								    getString(R.string.pref_forecast_lang_default));
			String show_windchill = preferences.getString(
								    getString(R.string.pref_widget_windchill_key) + append,
								    getString(R.string.pref_widget_windchill_default));
			String show_notification = preferences.getString(
								    getString(R.string.pref_notification_key) + append,
								    getString(R.string.pref_notification_default));
			
			String notification_priority = preferences.getString(
					getString(R.string.pref_notification_priority_key) + append,
					getString(R.string.pref_notification_priority_default)
				);
			
			
			
			if (autodetect_location) {
				// When the extra is absent, the code defaults to RESULT_NO_LOCATION and takes the
				// fallback branch. Only a new or an old fix takes the detected location from the intent.
				int result_code = incoming_intent.getIntExtra(
						AutoLocationDetectService.INTENT_DATA_DETECTION_RESULT_CODE,
						LocationWatcher.RESULT_NO_LOCATION
					);

				switch (result_code) {
					case LocationWatcher.RESULT_GOT_LOCATION:
					case LocationWatcher.RESULT_GOT_OLD_LOCATION_LISTENING:
						city_string = incoming_intent.getStringExtra(INTENT_DATA_LOCATION_NAME);
						sitecode_url = incoming_intent.getStringExtra(INTENT_DATA_LOCATION_SITECODE_URL);
						break;
					default:

						// Falls back to the last place detection stored in preferences; if either
						// the name or the URL is empty, the saved location from the database is
						// used instead.
						String last_detected_city = preferences.getString(
								getApplicationContext().getString(R.string.state_last_autodetected_name_key) + append,
								"");
						
						String last_detected_sitecode_url = preferences.getString(
								getApplicationContext().getString(R.string.state_last_autodetected_sitecode_url_key) + append, 
								"");
						
						if (last_detected_city.equals("") || last_detected_sitecode_url.equals("")) {
							ForecastLocationDatabase loc_db = new ForecastLocationDatabase(getApplicationContext());
							loc_db.open();
		
							ForecastLocation location = loc_db.getLocation(loc_pref);
							
							loc_db.close();
							
							if (location != null) {
								city_string = location.name;
								sitecode_url = location.sitecode_url;
							}
							else {
								return;
							}
						}
						else {
							city_string = last_detected_city;
							sitecode_url = last_detected_sitecode_url;
						}
						
						break;
				}
			}
			else {
				ForecastLocationDatabase loc_db = new ForecastLocationDatabase(getApplicationContext());
				loc_db.open();
				
				ForecastLocation location = loc_db.getLocation(loc_pref);
				
				loc_db.close();
				
				if (location != null) {
					city_string = location.name;
					sitecode_url = location.sitecode_url;
				}
				else {
					return;
				}
			}
			
			// Nothing is fetched or shown when no URL was found or no network is active, so the
			// notification stays as it was.
			if (sitecode_url != null && 
					!sitecode_url.equals("") && 
					isConnected()) 
			{
				
				String localized_url = sitecode_url;
				
				// Use the French URL if the forecast language is French
				if (forecast_lang.equals("French") || forecast_lang.equals("Fran\u00e7ais")) {
				    // For example ".../s0000635_e.xml" becomes ".../s0000635_f.xml";
				    // String.replace changes every occurrence of "e.xml" in the URL.
				    localized_url = localized_url.replace("e.xml", "f.xml");
				}
				
				EmXmlForecastReader forecaster = new EmXmlForecastReader(localized_url);
	    		
	    		// After a failed update the reader's fields are empty, so the notification is left
	    		// as it was; full_forecast and current are checked before any field is read.
	    		if (forecaster.updateForecast() && isForecasted(forecaster))
	    		{
	    			String current_condition = forecaster.full_forecast.current.condition;
	    			String current_temp = EmWeather.format_temp(EmWeather.roundTemperature(forecaster.full_forecast.current.temp), 
	    											true, true, is_metric);
	    			
	    			// Concatenate Windchill or Humidex, if available and enabled
	    			if (show_windchill.equals("Yes")) {
    					if (!forecaster.full_forecast.current.windchill.equals("")) {
    						// Windchill available
    						current_temp += " (" + EmWeather.format_temp(forecaster.full_forecast.current.windchill, true, true, is_metric) + ")";
    					}
    					else if (!forecaster.full_forecast.current.humidex.equals("")) {
    						// Humidex available
    						current_temp += " (" + EmWeather.format_temp(forecaster.full_forecast.current.humidex, true, true, is_metric) + ")";
    					}
	    			}
	    			
	    			if (show_notification.equals("Yes")) {
	    				// Passes append_int and the "main_app" tag along with the priority, an
	    				// icon chosen from current conditions, the location name, temperature,
	    				// condition and any warning text.
	    				EmWeather.updateNotification(getApplicationContext(),
	    						append_int,
	    						"main_app",
	    						notification_priority,
	    						EmWeather.getNotificationIconRes(getApplicationContext(), forecaster.full_forecast.current),
	    						city_string,
	    						current_temp,
	    						current_condition,
	    						forecaster.full_forecast.warning);
	    			}
	    		}
			}
		}
	}
	
	/**
	 * Returns false when there is no active network at all; otherwise whether that network is
	 * currently connected.
	 */
	public boolean isConnected() {
	    ConnectivityManager connection = (ConnectivityManager) 
	    							getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo net_info = connection.getActiveNetworkInfo();
	    
	    if (net_info == null) {
	        return false;
	    } else {
	        return net_info.isConnected();
	    }
	}
	
	/**
	 * Lets onHandleIntent dereference full_forecast.current without a null check; false when the
	 * reader, its forecast or the current conditions are missing.
	 */
	private boolean isForecasted(EmXmlForecastReader forecaster) 
	{
		return (forecaster != null && forecaster.full_forecast != null && 
				forecaster.full_forecast.current != null); 
	}
}
