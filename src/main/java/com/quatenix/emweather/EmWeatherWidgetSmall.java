/*
 * Widget provider for the small weather widget: it schedules a repeating alarm per widget id,
 * answers the widget's refresh, config, options and launch buttons, and starts
 * WidgetForecastService to fetch and draw each update. A system update broadcast sets the alarms.
 * The alarm's own broadcasts then come back through onReceive and reach onUpdate via the base
 * class. onUpdate applies the widget's forecast language to the shared resources configuration
 * before starting the service. onDeleted rebuilds the same alarm intent so that it can be
 * cancelled.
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

public class EmWeatherWidgetSmall extends AppWidgetProvider{

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		
		/* Cancel existing alarm */	
        for (int appWidgetId : appWidgetIds) {
	    	/*Create intent identical to creation intent*/
	    	Intent widgetUpdate = new Intent(context, EmWeatherWidgetSmall.class);
	    	widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	    	widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
	    	/*Unique data*/
	    	widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_small" + "://widget/id/"), String.valueOf(appWidgetId)));
	    	PendingIntent newPending = PendingIntent.getBroadcast(context, 0, widgetUpdate, PendingIntent.FLAG_UPDATE_CURRENT);
	    	AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    	/*Cancel the original alarm*/
	    	alarms.cancel(newPending);		
	    	
			// The same stop request is sent once per deleted id.
			Intent service_intent = new Intent(context, WidgetForecastService.class);
		    context.stopService(service_intent);	
        }
        
        super.onDeleted(context, appWidgetIds);
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
		    // A deletion broadcast without an id yields INVALID_APPWIDGET_ID and is ignored here.
		    final int appWidgetId = intent.getExtras().getInt(
		            AppWidgetManager.EXTRA_APPWIDGET_ID,
		            AppWidgetManager.INVALID_APPWIDGET_ID);
		    if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
		        this.onDeleted(context, new int[] { appWidgetId });
		    }
		}
		else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
			
		     // Broadcasts fired by the alarm carry the "emweather_widget_small" scheme and skip
		     // this block, so the alarm is not rescheduled on every tick. They still reach
		     // onUpdate through super.onReceive.
		     if (!"emweather_widget_small".equals(intent.getScheme()) && intent.getExtras()!=null){
		     final int appWidgetIds[] = intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
		    		 
		     for (int appWidgetId : appWidgetIds) {
		    	 // The preference key is suffixed per widget, so each instance keeps its own
		    	 // update rate.
		    	 SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		    	 String append = EmWeather.getWidgetPrefAppendString(context, appWidgetId);
			    		// The stored rate is in minutes: the default "15" becomes 15*60*1000 =
			    		// 900000 ms. A value of "0" or less falls back to 20 seconds, and a
			    		// non-numeric string throws NumberFormatException.
			    		int update_rate = 60*1000*Integer.parseInt( prefs.getString("UpdateRate"+append, "15") );	
			    		if (update_rate <= 0)
			    			update_rate = 20*1000;
		    	 /*Create intent identical to creation intent*/
		    	 Intent widgetUpdate = new Intent(context, EmWeatherWidgetSmall.class);
		    	 widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		    	 widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,  new int[] { appWidgetId } ); 
		    	 /*Unique data*/
		    	 widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_small" + "://widget/id/"),Integer.toString(appWidgetId)));
		    	 PendingIntent newPending = PendingIntent.getBroadcast(context, 0, widgetUpdate, PendingIntent.FLAG_UPDATE_CURRENT);
		    	 AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		    	 // The first trigger is the current elapsed time, so the first update fires at
		    	 // once. ELAPSED_REALTIME does not wake the device, so ticks that fall due while
		    	 // it sleeps wait until it wakes.
		    	 alarms.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), update_rate , newPending);
		     }
		     }
		}
		else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetSmall.refresh")) {
			
			// The toast is shown unless the sender passes false explicitly.
			if (intent.getBooleanExtra("intent_param_refresh_toast", true))
				Toast.makeText(context, context.getString(R.string.toast_refreshing), Toast.LENGTH_SHORT).show();
		    
			
			
			// A missing id defaults to INVALID_APPWIDGET_ID.
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			
			// Refreshes only this one widget, calling onUpdate directly rather than through a
			// broadcast.
			onUpdate( context, AppWidgetManager.getInstance(context),  new int[] { appWidgetId } );
			
			
		}
		else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetSmall.config")) {
			
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			
			Intent config_intent = new Intent(context, SmallWidgetConfiguration.class);
			// A broadcast receiver has no activity task of its own, so NEW_TASK is needed to start
			// an activity from here; CLEAR_TASK replaces any task already open for that activity.
			config_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			config_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

			config_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			
		 
			try 
			{
			    context.startActivity(config_intent);
			}   
			catch (Exception e) 
			{
			    // A failed launch is only logged, so the widget button does nothing visible.
			    Log.e("EmWeatherWidgetSmall ", "Launch config exception: " + e.toString());
			}
		}
		else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetSmall.option_dialog")) {
			
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			
			Intent option_intent = new Intent(context, WidgetOptions.class);
			option_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			option_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

			option_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			
		 
			try 
			{
				context.startActivity(option_intent);
			}   
			catch (Exception e) 
			{
			    Log.e("EmWeatherWidgetSmall ", "Launch options dialog exception: " + e.toString());
			}
		}
		
		else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetSmall.launch")) {
			
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			
			Intent launch_intent = new Intent(context, EmWeather.class);
			launch_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			launch_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

			launch_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			// Tells the app which widget kind opened it, using the same scheme string the alarms
			// use.
			launch_intent.putExtra("intent_param_widget_scheme", "emweather_widget_small");
		 
			try 
			{
			    context.startActivity(launch_intent);
			}   
			catch (Exception e) 
			{
			    Log.e("EmWeatherWidgetSmall, ", "Launch app exception: " + e.toString());
			}
		}
		// The base class dispatches standard widget actions, so alarm ticks and system updates end
		// up in onUpdate here.
		super.onReceive(context, intent);
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		for (int appWidgetId :  appWidgetIds)
		{
	
            SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            
            String append = EmWeather.getWidgetPrefAppendString(context, appWidgetId);
            
            // Passed on to the service in minutes, unlike the millisecond value used for the
            // alarm.
            String update_rate_string = prefs.getString("UpdateRate" + append, "15");
            int update_rate = Integer.parseInt(update_rate_string);
            
            String forecast_lang = prefs.getString(context.getString(R.string.pref_forecast_lang_key) + append, context.getString(R.string.pref_forecast_lang_default));
			String locale_code = EmWeather.localeTranslator(forecast_lang);
			Configuration config = context.getResources().getConfiguration();
			// The locale is changed only for a non-empty code that differs from the current
			// language. Both the process default and the app-wide resources configuration are
			// changed, so strings loaded later by the service use the forecast language.
			if (locale_code != null)
			{	if ((!locale_code.equals(""))&&(!config.locale.getLanguage().equals(locale_code)))
				{
					config.locale = new Locale(locale_code); 
					Locale.setDefault(new Locale(locale_code)); 
					context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());	
				}	
			}
            
    		Intent service_intent = new Intent(context, WidgetForecastService.class);
		    service_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		    // The three flags ask for a normal widget redraw without a forced forecast download.
		    service_intent.putExtra(WidgetForecastService.REQUEST_STOP, false);
		    service_intent.putExtra(WidgetForecastService.FORCE_FORECAST, false);
		    service_intent.putExtra(WidgetForecastService.UPDATE_WIDGET, true);
		    service_intent.putExtra(WidgetForecastService.UPDATE_RATE, update_rate);
		    service_intent.putExtra(WidgetForecastService.WIDGET_TYPE, EmWeatherWidget.WIDGET_TYPE_21);
            context.startService(service_intent);	
		}
	}
}
