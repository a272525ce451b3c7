/*
 * Drives the half-size weather widget in the same way as the full one, but without icon taps or
 * icon selection, and requests widget type WIDGET_TYPE_24 from WidgetForecastService. Update
 * broadcasts schedule a repeating alarm per widget tagged with the emweather_widget_half scheme.
 * The base class routes each firing to onUpdate, which starts the service for that widget. Custom
 * actions refresh the widget, open its configuration screen or open the main app.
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

public class EmWeatherWidgetHalf extends AppWidgetProvider {

//----------------------------
//         ON ENABLED
//----------------------------

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}


	// cleanup
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		// Rebuilds the intent used by the alarm in onReceive. Because the action, component and
		// data URI match, cancel removes that widget's alarm.
		for (int appWidgetId : appWidgetIds) {
			Intent widgetUpdate = new Intent(context, EmWeatherWidgetHalf.class);
			widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_half" + "://widget/id/"), String.valueOf(appWidgetId)));

			PendingIntent newPending = PendingIntent.getBroadcast(context, 0, widgetUpdate, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarms.cancel(newPending);

			// just in case it is stuck
			Intent service_intent = new Intent(context, WidgetForecastService.class);
			// Carries no widget id, so it asks the whole service to stop.
			context.stopService(service_intent);
		}
		super.onDeleted(context, appWidgetIds);
	}

//----------------------------
//           ON RECEIVE
//----------------------------

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		// A delete broadcast is handled here alone and, unlike the other branches, is not passed
		// on to super.onReceive.
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
			// Extras are read without a null check, so a delete broadcast must carry them.
			final int appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
				this.onDeleted(context, new int[]{appWidgetId});
			}
		} else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
			// Skips the alarm's own broadcasts so that a firing does not reschedule itself;
			// super.onReceive below still sends them to onUpdate.
			if (!"emweather_widget_half".equals(intent.getScheme()) && intent.getExtras() != null) {
				int[] appWidgetIds = intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
				for (int appWidgetId : appWidgetIds) {
					SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
					String append = EmWeather.getWidgetPrefAppendString(context, appWidgetId);
					// Converts minutes to milliseconds: "15" gives 900000 ms, and "0" falls back
					// to 20000 ms.
					int update_rate = 1000 * 60 * Integer.parseInt(prefs.getString("UpdateRate" + append, "15"));
					if (update_rate <= 0)
						update_rate = 20000;  // every ~20 seconds

					Intent widgetUpdate = new Intent(context, EmWeatherWidgetHalf.class);
					widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
					widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
					// A data URI per widget keeps the alarms separate despite the shared request
					// code 0.
					widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_half" + "://widget/id/"), Integer.toString(appWidgetId)));

					PendingIntent newPending = PendingIntent.getBroadcast(context, 0, widgetUpdate, PendingIntent.FLAG_UPDATE_CURRENT);
					AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					// The first firing is immediate, and an alarm set with a matching
					// PendingIntent replaces the previous one.
					alarms.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), update_rate, newPending);
				}
			}
			super.onReceive(context, intent);
		} else {
			if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetHalf.refresh")) {
				// The toast shows unless the sender sets this extra to false.
				if (intent.getBooleanExtra("intent_param_refresh_toast", true)) {
					Toast toast = Toast.makeText(context, context.getString(R.string.toast_refreshing), Toast.LENGTH_SHORT);
					toast.show();
				}
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
				// No icon number is kept here, and onUpdate sends none.
				this.onUpdate(context, appWidgetManager, new int[]{appWidgetId});
			} else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetHalf.config")) { // launch config
				final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
				Intent config_intent = new Intent(context, HalfWidgetConfiguration.class);
				// A receiver has no activity task, so NEW_TASK is needed to start the activity.
				config_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				config_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				config_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
				try {
					context.startActivity(config_intent);
				} catch (Exception ex) {
					Log.e("EmWeatherWidgetHalf ", "Launch config exception: " + ex.toString());
				}
			} else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetHalf.launch")) { // launch main app
				final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
				Intent launch_intent = new Intent(context, EmWeather.class);
				launch_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				launch_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				launch_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
				launch_intent.putExtra("intent_param_widget_scheme", "emweather_widget_half");
				try {
					context.startActivity(launch_intent);
				} catch (Exception ex) {
					Log.e("EmWeatherWidgetHalf, ", "Launch app exception: " + ex.toString());
				}
			}
			// Custom actions are passed on to the base class too.
			super.onReceive(context, intent);
		}
	}

	// call forecast service to make/update
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		for (int appWidgetId : appWidgetIds) {
			SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
			String append = EmWeather.getWidgetPrefAppendString(context, appWidgetId);
			String update_rate_string = prefs.getString("UpdateRate" + append, "15");
			// The rate goes to the service in minutes; a non-numeric stored value makes parseInt
			// throw.
			int update_rate = Integer.parseInt(update_rate_string);

			// locale if different than default
			String forecast_lang = prefs.getString(context.getString(R.string.pref_forecast_lang_key) + append, context.getString(R.string.pref_forecast_lang_default));
			String locale_code = EmWeather.localeTranslator(forecast_lang);
			Configuration config = context.getResources().getConfiguration();
			// Same locale switch as the full widget. It changes the shared Resources configuration
			// and the process default Locale.
			if (locale_code != null && !locale_code.equals("") && !config.locale.getLanguage().equals(locale_code)) {
				config.locale = new Locale(locale_code);
				Locale.setDefault(new Locale(locale_code));
				context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
			}

			Intent service_intent = new Intent(context, WidgetForecastService.class);
			service_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			service_intent.putExtra(WidgetForecastService.REQUEST_STOP, false);
			service_intent.putExtra(WidgetForecastService.FORCE_FORECAST, false);
			service_intent.putExtra(WidgetForecastService.UPDATE_WIDGET, true);
			service_intent.putExtra(WidgetForecastService.UPDATE_RATE, update_rate);
			// WIDGET_TYPE_24 marks these requests as coming from the half widget.
			service_intent.putExtra(WidgetForecastService.WIDGET_TYPE, EmWeatherWidget.WIDGET_TYPE_24);
			context.startService(service_intent);
		}
	}
}
