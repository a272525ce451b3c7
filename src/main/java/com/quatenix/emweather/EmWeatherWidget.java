/*
 * Acts as the home-screen widget provider and routes each broadcast by its action. When
 * AppWidgetManager sends an update, each widget gets a repeating alarm that re-broadcasts an
 * update intent. That intent is marked with the "emweather_widget" scheme and a per-widget data
 * URI. Both kinds of update reach onUpdate through the base class's onReceive, and onUpdate
 * applies the widget's language setting and starts WidgetForecastService. Deleting a widget
 * cancels its alarm and stops the service, and custom actions handle manual refresh, opening the
 * configuration screen and launching the main app.
 */
package com.quatenix.emweather;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

public class EmWeatherWidget extends AppWidgetProvider {
	
	public static final int WIDGET_TYPE_NONE = -1;
	public static final int WIDGET_TYPE_11 = 0;
	public static final int WIDGET_TYPE_21 = 1;
	public static final int WIDGET_TYPE_22 = 2;
	public static final int WIDGET_TYPE_24 = 3;
	public static final int WIDGET_TYPE_44 = 4;
	

	public void onEnabled(Context context) {
		super.onEnabled(context);
	}


	/**
	 * For each deleted id this rebuilds an intent that matches the one the alarm was scheduled
	 * with. PendingIntent matching compares action, data and component but not extras, so this
	 * intent finds the alarm's PendingIntent even though it carries a single id instead of an
	 * array.
	 */
	public void onDeleted(Context context, int[] appWidgetIds) {
		int numIds = appWidgetIds.length;
		
		for (int n=0;n<numIds;n++) {
			Intent widget_update;
			widget_update = new Intent(context, EmWeatherWidget.class);
			
			widget_update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			widget_update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[n]);
			// Every widget shares request code 0, so this per-widget data URI is what keeps one
			// widget's PendingIntent from replacing or cancelling another's.
			widget_update.setData(Uri.withAppendedPath(Uri.parse("emweather_widget://widget/id/"), String.valueOf(appWidgetIds[n])));
			final PendingIntent newPending = PendingIntent.getBroadcast(context, 0, widget_update, PendingIntent.FLAG_UPDATE_CURRENT);
			
			AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarms.cancel(newPending);
			
			
			Intent service_intent = new Intent(context, WidgetForecastService.class);
			context.stopService(service_intent);
		}
		
		super.onDeleted(context, appWidgetIds);
	}


	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
			final int appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,AppWidgetManager.INVALID_APPWIDGET_ID);
			if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
				this.onDeleted(context, new int[] {appWidgetId});
			}
		}
		else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
			if (!"emweather_widget".equals(intent.getScheme())) { //ignore intents with the "emweather_widget" scheme so that only intents received from the AppWidgetManager are dealt with here
				if (intent.getExtras() != null) {
					final int[] appWidgetIds = intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
					for (int widgetId : appWidgetIds) {
					
						//set up recurring alarm
						SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
						
						
						//Get widget-specific preferences, if appropriate (rather than the general "preferences")
						String append_str = EmWeather.getWidgetPrefAppendString(context, widgetId);
						
						// The stored value is in minutes. The default "15" becomes 15 × 60000 =
						// 900000 ms between alarms.
						String update_interval_str = prefs.getString("UpdateRate" + append_str, "15");
						int update_interval = Integer.parseInt(update_interval_str)*60000;
						
						// A setting of "0", or a negative one, would give a non-positive period,
						// so the period falls back to 20000 ms.
						if (update_interval <= 0) update_interval = 20000;
						
						Intent widget_update = new Intent(context, EmWeatherWidget.class);
						widget_update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
						widget_update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId});
						widget_update.setData(Uri.withAppendedPath(Uri.parse("emweather_widget://widget/id/"), Integer.toString(widgetId)));
						final PendingIntent newPending = PendingIntent.getBroadcast(context, 0, widget_update, PendingIntent.FLAG_UPDATE_CURRENT);
						
						AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
						// The first alarm is due now, so an update broadcast follows at once.
						// ELAPSED_REALTIME alarms do not wake a sleeping device.
						alarms.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), update_interval, newPending);
					}
				}
			}
		}
		else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidget.refresh")) {
			
			// The toast shows unless the sender explicitly passes false.
			if (intent.getBooleanExtra("intent_param_refresh_toast", true)) {
				Toast.makeText(context, context.getString(R.string.toast_refreshing), Toast.LENGTH_SHORT).show();
			}
			
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			// If the sender leaves out the widget id, onUpdate receives -1.
			onUpdate(context, appWidgetManager, new int[] {intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)});
		}
		else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidget.config")) {
			
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			
			Intent config_intent = new Intent(context, WidgetConfiguration.class);
			config_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Starting an activity from a receiver's context requires FLAG_ACTIVITY_NEW_TASK.
			// CLEAR_TASK discards any existing task for the activity, so the screen always opens
			// fresh.
			config_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			config_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			
			try {
				context.startActivity(config_intent);
			}
			catch (Exception e) {
				Log.e("EmWeatherWidget ", "Launch config exception: " + e.toString());
			}
		}
		else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidget.launch")) {
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			
			Intent launch_intent = new Intent(context, EmWeather.class);
			launch_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			launch_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launch_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			
			
			// Tells EmWeather that the launch came from a widget, alongside the widget id, so it
			// can pick the matching settings.
			launch_intent.putExtra("intent_param_widget_scheme", "emweather_widget");
			
			try {
				context.startActivity(launch_intent);
			}
			catch (Exception e) {
				Log.e("EmWeatherWidget, ", "Launch app exception: " + e.toString());
			}
		}
		// The base class dispatches update, delete and enable broadcasts to onUpdate, onDeleted
		// and onEnabled. This call is what turns the alarm's update intents into onUpdate calls.
		super.onReceive(context, intent);
	}


	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {        
		for (int appWidgetId : appWidgetIds) {
			SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		
			//Get widget-specific preferences, if appropriate (rather than the general "preferences")
			
			String append_str = EmWeather.getWidgetPrefAppendString(context, appWidgetId);
			
			String update_interval_str = prefs.getString("UpdateRate" + append_str, "15");
			// Unlike onReceive, this keeps the interval in minutes and passes it to the service
			// unconverted.
			int update_interval = Integer.parseInt(update_interval_str);
			
			
			//language
			String language = prefs.getString(context.getString(R.string.pref_forecast_lang_key) + append_str, context.getString(R.string.pref_forecast_lang_default));
			String locale = EmWeather.localeTranslator(language);
			
			
			Configuration config = context.getResources().getConfiguration();

			// The configuration is changed only when a non-empty locale is given and it differs
			// from the current language, so repeated updates with the same setting do nothing.
			// Locale.setDefault changes the default for the whole process, not just this widget.
			if (locale != null) if (!locale.equals("")){
				
		        if (!config.locale.getLanguage().equals(locale)) {
		            config.locale = new Locale(locale);
		            Locale.setDefault(new Locale(locale));
		            
		            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
		        }
			}
			
			
			// REQUEST_STOP and FORCE_FORECAST are false and UPDATE_WIDGET is true, so the service
			// is asked to refresh this widget rather than stop or force a new forecast.
			Intent service_intent = new Intent(context, WidgetForecastService.class);
			
			service_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			service_intent.putExtra(WidgetForecastService.REQUEST_STOP, false);
			service_intent.putExtra(WidgetForecastService.FORCE_FORECAST, false);
			service_intent.putExtra(WidgetForecastService.UPDATE_WIDGET, true);
			service_intent.putExtra(WidgetForecastService.UPDATE_RATE, update_interval);
			// This provider's widget is the 2x2 one.
			service_intent.putExtra(WidgetForecastService.WIDGET_TYPE, WIDGET_TYPE_22);
			
			context.startService(service_intent);
		}
    }
}
