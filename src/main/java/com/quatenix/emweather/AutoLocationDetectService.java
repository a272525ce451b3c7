/*
 * Runs one location detection per incoming intent on the IntentService worker thread and reports
 * the matched city to the caller named by the callback extra. A LocationWatcher is started with a
 * LocationWatcherResult that receives fixes. Depending on the start code, the service uses a fix
 * it already has, polls about ten seconds for a new one, or passes a failure code straight
 * through. A found location goes to CityLookUp, and a match is saved to the "preferences"
 * SharedPreferences under keys suffixed with the append extra. The AutodetectResult is then
 * forwarded by starting WidgetForecastService or ForecastService, or by broadcasting
 * auto_location_intent_action.
 */
package com.quatenix.emweather;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.SystemClock;

public class AutoLocationDetectService extends IntentService {
	
	/**
	 * Extra keys read from the incoming intent; INTENT_DATA_DETECTION_RESULT_CODE is instead
	 * written onto the outgoing intents.
	 */
	public final static String INTENT_DATA_CALLBACK = "intent_data_callback";
	public final static String INTENT_DATA_APPEND = "intent_data_append";
	public final static String INTENT_DATA_DETECTION_RESULT_CODE = "intent_data_detection_result_code";
	public final static String INTENT_DATA_WIDGET_ID = "intent_data_widget_id";
	public final static String INTENT_DATA_WIDGET_TYPE = "intent_data_widget_type";
	public final static String INTENT_DATA_WIDGET_RATE = "intent_data_widget_rate";
	public final static String INTENT_DATA_SHOW_PROGRESS = "intent_data_show_progress";
	
	/**
	 * Values of the callback extra that choose where the result goes; INVALID, also the default
	 * when the extra is missing, makes onHandleIntent do nothing.
	 */
	public static final int INTENT_DATA_CALLBACK_INVALID 		= -1;
	public static final int INTENT_DATA_CALLBACK_MAIN 			= 1;
	public static final int INTENT_DATA_CALLBACK_WIDGET 		= 2;
	public static final int INTENT_DATA_CALLBACK_RADAR	 		= 3;
	public static final int INTENT_DATA_CALLBACK_NOTIFICATION 	= 4;
	public static final int INTENT_DATA_CALLBACK_LOCATION_DIALOG = 5;
	
	/**
	 * Longest wait for a new fix, in milliseconds (10 000, so ten seconds), when the watcher is
	 * still listening.
	 */
	public static final int LOCATION_SEARCH_DELAY = 1000 * 10;

	private final static int ONE_SECOND = 1000;
	
	/**
	 * Request values taken from the intent extras at the start of each onHandleIntent;
	 * selected_icon_num is never read from the intent and only serves as the default icon number
	 * 1.
	 */
	private String append;
	private int widget_id;
	private int widget_type;
	private int widget_rate;
	private int callback_code;
	private int selected_icon_num;
	
	private Context context;
	
	public AutoLocationDetectService() {
		super("AutoLocationDetectService");
		append = "";
		widget_id = -1;
		widget_type = -1;
		widget_rate = -1;
		callback_code = INTENT_DATA_CALLBACK_INVALID;
		selected_icon_num = 1;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		
		context = getApplicationContext();
		
		// If the append extra is missing this is null, and the preference keys below then end in
		// the text "null".
		append = intent.getStringExtra(INTENT_DATA_APPEND);
		callback_code = intent.getIntExtra(INTENT_DATA_CALLBACK, INTENT_DATA_CALLBACK_INVALID);
		widget_id = intent.getIntExtra(INTENT_DATA_WIDGET_ID, -1);
		widget_type = intent.getIntExtra(INTENT_DATA_WIDGET_TYPE, -1);
		widget_rate = intent.getIntExtra(INTENT_DATA_WIDGET_RATE, -1);
		
		Location old_location = null;
		
		// With no valid callback there is nowhere to report to, so nothing is started or looked
		// up.
		if(INTENT_DATA_CALLBACK_INVALID != callback_code) {
			
			LocationWatcherResult location_watcher_result = new LocationWatcherResult();
			LocationWatcher location_watcher = new LocationWatcher(context, append, location_watcher_result);
			// startListening returns one of the LocationWatcher result codes; any fix is delivered
			// through gotLocation into location_watcher_result, which the code below reads or
			// polls.
			int result_code = location_watcher.startListening();
			AutodetectResult result = new AutodetectResult();
			
			// No hardware, no permission and no location pass through without a lookup. A fix
			// stays RESULT_GOT_LOCATION when it maps to a city. Listening and an old fix wait for a
			// new fix first. Every failed lookup and every unknown code becomes RESULT_NO_LOCATION.
			switch( result_code ) {
			
			case LocationWatcher.RESULT_NO_HARDWARE:
				result.city = null;
				result.result_code = LocationWatcher.RESULT_NO_HARDWARE;
				break;
			
			case LocationWatcher.RESULT_GOT_LOCATION:
				if( null != location_watcher_result.detected_location ) {
					
					CityLookUp lookup = new CityLookUp();
					// The third argument turns on CityLookUp's fast search; the lookup succeeds
					// only when a nearest city with a non-empty site code was found.
					if( lookup.look_up(context, location_watcher_result.detected_location, true) ) {
						
						result.result_code = result_code;
						result.city = lookup.emcity;
						
						// Keys are suffixed with append, so callers passing different append
						// values keep separate last-detected entries; the name is stored as "city,
						// prov", and commit writes synchronously before the result is sent below.
						SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = preferences.edit();
						editor.putString(context.getString(R.string.state_last_autodetected_name_key) + append, lookup.city + ", " + lookup.prov);
						editor.putString(context.getString(R.string.state_last_autodetected_city_key) + append, lookup.city);
						editor.putString(context.getString(R.string.state_last_autodetected_prov_key) + append, lookup.prov);
						editor.putString(context.getString(R.string.state_last_autodetected_sitecode_url_key) + append, EmWeather.sitecodeToSitecodeUrl(lookup.sitecode, lookup.prov) );
						editor.commit();
						
					} else {
						result.result_code = LocationWatcher.RESULT_NO_LOCATION; 
						result.city = null;
					}
					
				} else {
					result.result_code = LocationWatcher.RESULT_NO_LOCATION; 
					result.city = null;
				}
				break;
				
			case LocationWatcher.RESULT_NO_PERMISSION:
				result.city = null;
				result.result_code = LocationWatcher.RESULT_NO_PERMISSION;
				break;
				
			case LocationWatcher.RESULT_GOT_OLD_LOCATION_LISTENING:
				// The old fix is set aside and the field cleared; otherwise the wait loop would
				// end at once on the stale fix instead of waiting for a new one.
				old_location = location_watcher_result.detected_location;
				location_watcher_result.detected_location = null;
				//Note fall-through
			case LocationWatcher.RESULT_LISTENING_FOR_LOCATION:
				// location detection takes a few seconds. going to hang around a bit here before timing out.
				long location_search_start = SystemClock.elapsedRealtime();
				long poll_interval = ONE_SECOND;
				// The condition is checked before each one-second sleep, so with the 10 000 ms
				// limit the loop sleeps about eleven times at most and may end slightly past the
				// limit; an interrupt only cuts one sleep short.
				while (location_watcher_result.detected_location == null && LOCATION_SEARCH_DELAY >= SystemClock.elapsedRealtime() - location_search_start) {
					try {
						Thread.sleep(poll_interval);
					} catch (InterruptedException e) {}
				}
				// Listening stops here whether or not a fix arrived during the wait.
				location_watcher.stopListening();
				
				if( null != location_watcher_result.detected_location ) {
					
					CityLookUp lookup = new CityLookUp();
					if( lookup.look_up(context, location_watcher_result.detected_location, true) ) {
						
						// A fresh fix is reported as RESULT_GOT_LOCATION even when the watcher
						// started out with an old fix.
						result.result_code = LocationWatcher.RESULT_GOT_LOCATION;
						result.city = lookup.emcity;
						
						SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = preferences.edit();
						editor.putString(context.getString(R.string.state_last_autodetected_name_key) + append, lookup.city + ", " + lookup.prov);
						editor.putString(context.getString(R.string.state_last_autodetected_city_key) + append, lookup.city);
						editor.putString(context.getString(R.string.state_last_autodetected_prov_key) + append, lookup.prov);
						editor.putString(context.getString(R.string.state_last_autodetected_sitecode_url_key) + append, EmWeather.sitecodeToSitecodeUrl(lookup.sitecode, lookup.prov) );
						editor.commit();
						
					} else {
						result.result_code = LocationWatcher.RESULT_NO_LOCATION; 
						result.city = null; 
					}
				} else {
					
					// No fresh fix arrived, so fall back to the fix kept before the wait; the
					// result is then reported as an old fix rather than a new one.
					if (result_code == LocationWatcher.RESULT_GOT_OLD_LOCATION_LISTENING && null != old_location) {
						CityLookUp lookup = new CityLookUp();
						if( lookup.look_up(context, old_location, true) ) {
							
							result.result_code = LocationWatcher.RESULT_GOT_OLD_LOCATION_LISTENING;
							result.city = lookup.emcity;
							
							SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = preferences.edit();
							editor.putString(context.getString(R.string.state_last_autodetected_name_key) + append, lookup.city + ", " + lookup.prov);
							editor.putString(context.getString(R.string.state_last_autodetected_city_key) + append, lookup.city);
							editor.putString(context.getString(R.string.state_last_autodetected_prov_key) + append, lookup.prov);
							editor.putString(context.getString(R.string.state_last_autodetected_sitecode_url_key) + append, EmWeather.sitecodeToSitecodeUrl(lookup.sitecode, lookup.prov) );
							editor.commit();
							
						} else {
							result.result_code = LocationWatcher.RESULT_NO_LOCATION; 
							result.city = null;
						}
					} else {
						result.result_code = LocationWatcher.RESULT_NO_LOCATION; 
						result.city = null; 
					}
				}
				break;
				
			case LocationWatcher.RESULT_NO_LOCATION: 
				result.city = null; 
				result.result_code = LocationWatcher.RESULT_NO_LOCATION; 
				break;
				
			default:
				result.result_code = LocationWatcher.RESULT_NO_LOCATION; 
				result.city = null;
				break;
			}
			
			// Only one of the following branches can match, since callback_code holds a single
			// value; each sends the result code and, when a city matched, its details.
			if( INTENT_DATA_CALLBACK_WIDGET == callback_code ) {
				
				//Widget
	 			Intent widget_intent = new Intent(context, WidgetForecastService.class);
				widget_intent.putExtra(INTENT_DATA_DETECTION_RESULT_CODE, result.result_code);
				widget_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget_id);
				widget_intent.putExtra(WidgetForecastService.UPDATE_RATE, widget_rate);
				widget_intent.putExtra(WidgetForecastService.WIDGET_TYPE, widget_type);
	            widget_intent.putExtra(WidgetForecastService.UPDATE_WIDGET, true);
	            widget_intent.putExtra(WidgetForecastService.LOCATION_DETECTED, true);
	            // The icon number is passed through from the incoming intent, defaulting to
	            // selected_icon_num (1).
	            widget_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_SELECTED_ICON, intent.getIntExtra(WidgetForecastService.INTENT_DATA_ICON_SELECTED_ICON, selected_icon_num));
	 			if(null != result.city) {
	 				// The name is built as name_en, then ", ", then province_code; the URL comes
	 				// from code and province_code through EmWeather.sitecodeToSitecodeUrl.
	 				widget_intent.putExtra(WidgetForecastService.LOCATION_DETECTED_NAME,  result.city.name_en + ", " + result.city.province_code);
	 				widget_intent.putExtra(WidgetForecastService.LOCATION_DETECTED_SITECODE, result.city.code);
	 				widget_intent.putExtra(WidgetForecastService.LOCATION_DETECTED_SITECODE_URL, EmWeather.sitecodeToSitecodeUrl(result.city.code, result.city.province_code) );
	 			}
				context.startService(widget_intent);
				
			} else if( INTENT_DATA_CALLBACK_MAIN == callback_code ) {
				
				//Main
				Intent main_intent = new Intent();
				main_intent.putExtra(INTENT_DATA_DETECTION_RESULT_CODE, result.result_code);
				// The main screen and the location dialog share this action and differ only in
				// their extras: this one carries the sitecode URL and a combined name.
				main_intent.setAction("auto_location_intent_action");
				if( null != result.city ) {
					main_intent.putExtra("auto_location_sitecode_url", EmWeather.sitecodeToSitecodeUrl(result.city.code, result.city.province_code));
					main_intent.putExtra("auto_location_location_name", result.city.name_en + ", " + result.city.province_code);
				}
				context.sendBroadcast(main_intent);
				
			}
			
			if( INTENT_DATA_CALLBACK_NOTIFICATION == callback_code ) {
	 			
	 			//Notification
				Intent notification_intent = new Intent(context, ForecastService.class);
				notification_intent.putExtra(INTENT_DATA_DETECTION_RESULT_CODE, result.result_code);
				notification_intent.putExtra(ForecastService.INTENT_DATA_LOCATION_DETECTED, true);
				if( null != result.city ) {
					notification_intent.putExtra(ForecastService.INTENT_DATA_LOCATION_SITECODE_URL, EmWeather.sitecodeToSitecodeUrl(result.city.code, result.city.province_code));
					notification_intent.putExtra(ForecastService.INTENT_DATA_LOCATION_NAME, result.city.name_en + ", " + result.city.province_code);
				}
				context.startService(notification_intent);
				
			} 
			
			if( INTENT_DATA_CALLBACK_LOCATION_DIALOG == callback_code ) {
				
				//Location Dialog
				Intent location_intent = new Intent();
				location_intent.putExtra(INTENT_DATA_DETECTION_RESULT_CODE, result.result_code);
				location_intent.setAction("auto_location_intent_action");
				if( null != result.city ) {
					// Unlike the main broadcast, the dialog gets city, province and the raw site
					// code as separate extras.
					location_intent.putExtra("auto_location_location_city", result.city.name_en);
					location_intent.putExtra("auto_location_location_prov", result.city.province_code);
					location_intent.putExtra("auto_location_sitecode", result.city.code);
				}
				context.sendBroadcast(location_intent);
				
			} 
		}
	}
	
	/**
	 * Receives fixes from LocationWatcher and keeps only the latest one in detected_location,
	 * which onHandleIntent reads or polls.
	 */
	private static class LocationWatcherResult extends LocationWatcher.LocationResult {
		
		public Location detected_location;
		
		public LocationWatcherResult() {
			detected_location = null;
		}

		@Override
		public void gotLocation(Location location) {
			detected_location = location;
		}
		
	};
	
}
