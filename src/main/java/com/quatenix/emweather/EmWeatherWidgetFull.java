/*
 * Drives the full-size home-screen weather widget by turning widget broadcasts into requests to
 * WidgetForecastService. System update broadcasts schedule one repeating alarm per widget. Each
 * alarm broadcast comes back here tagged with the emweather_widget_full scheme, and the base class
 * routes it to onUpdate, which starts the service for that widget. Custom actions from the widget
 * handle icon taps, manual refresh, opening the configuration screen and opening the main app. The
 * refresh path stores the selected icon number in a field that onUpdate then forwards, so that
 * field must be set before onUpdate runs.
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

public class EmWeatherWidgetFull extends AppWidgetProvider {

	/**
	 * Icon number that onUpdate forwards to the service. Only the refresh branch of onReceive
	 * changes it; otherwise it keeps the constructor's value of 1.
	 */
	private int selected_icon_num;

//----------------------------
//        CONSTRUCTOR
//----------------------------

	public EmWeatherWidgetFull() {
		super();
		this.selected_icon_num = 1;
	}

//----------------------------
//         ON ENABLED
//----------------------------

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	//----------------------------
	//         ON DELETED
	//----------------------------

	@Override // cleanup
	public void onDeleted(Context context, int[] appWidgetIds) {
		// Each id rebuilds the action, component and data URI used when its alarm was scheduled in
		// onReceive, so the new PendingIntent matches the scheduled one and cancel removes it.
		// Extras take no part in that match, so the single-id extra here does not prevent it.
		for (int appWidgetId : appWidgetIds) {
			Intent widgetUpdate = new Intent(context, EmWeatherWidgetFull.class);
			widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_full" + "://widget/id/"), String.valueOf(appWidgetId)));

			PendingIntent newPending = PendingIntent.getBroadcast(context, 0, widgetUpdate, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarms.cancel(newPending);

			// just in case it is stuck
			Intent service_intent = new Intent(context, WidgetForecastService.class);
			// The intent carries no widget id, so this asks the whole service to stop.
			context.stopService(service_intent);
		}
		super.onDeleted(context, appWidgetIds);
	}

//----------------------------
//           ON RECEIVE
//----------------------------

	@Override// receive broadcasts
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
			// getExtras() is read without a null check, so a delete broadcast must carry extras.
			final int appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
				this.onDeleted(context, new int[]{appWidgetId});
			}
		} else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
			// Alarm broadcasts built below carry the emweather_widget_full scheme and are skipped
			// here, so an alarm firing does not reschedule itself and reset its start time. Those
			// broadcasts still reach onUpdate through super.onReceive at the end.
			if (!"emweather_widget_full".equals(intent.getScheme()) && intent.getExtras() != null) {
				// Once extras exist, EXTRA_APPWIDGET_IDS is expected among them, since the loop
				// iterates the array directly.
				int[] appWidgetIds = intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
				for (int appWidgetId : appWidgetIds) {
					SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
					String append = EmWeather.getWidgetPrefAppendString(context, appWidgetId);
					// The stored rate is minutes held as a string and is converted to
					// milliseconds. The default "15" gives 15 × 60 × 1000 = 900000 ms; a stored
					// "0" gives 0, which the next line replaces with 20000 ms.
					int update_rate = 1000 * 60 * Integer.parseInt(prefs.getString("UpdateRate" + append, "15"));
					if (update_rate <= 0) update_rate = 20000;

					Intent widgetUpdate = new Intent(context, EmWeatherWidgetFull.class);
					widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
					widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
					// The per-widget data URI keeps these PendingIntents distinct, because all of
					// them share request code 0 and would otherwise collapse into a single alarm.
					widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_full" + "://widget/id/"), Integer.toString(appWidgetId)));

					PendingIntent newPending = PendingIntent.getBroadcast(context, 0, widgetUpdate, PendingIntent.FLAG_UPDATE_CURRENT);
					AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					// Starting at the current elapsed time makes the first firing immediate, then
					// it repeats every update_rate ms. ELAPSED_REALTIME does not wake the device.
					// Setting an alarm with a matching PendingIntent replaces the earlier one for
					// that widget.
					alarms.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), update_rate, newPending);
				}
			}

		} else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon1")
			|| intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon2")
			|| intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon3")
			|| intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon4")
			|| intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon5")
			|| intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon6")
			|| intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon7")
			|| intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon8")
			|| intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.icon9")) {

			// An icon tap carries the forecast the widget showed. Every field is copied unchanged
			// into a service request flagged as an icon click.
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			String location_name = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_LOCATION_NAME);
			String sitecode_url = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_SITECODE_URL);
			String current_icon = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_CURRENT_ICON);
			String[] icons = intent.getStringArrayExtra(WidgetForecastService.INTENT_DATA_ICON_ICON_STRINGS);
			// This local value shadows the field and goes only into this icon-click request; it
			// does not change what later onUpdate calls send.
			int selected_icon_num = intent.getIntExtra(WidgetForecastService.INTENT_DATA_ICON_SELECTED_ICON, 1);
			String current_temp = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_CURRENT_TEMP);
			String[] temps = intent.getStringArrayExtra(WidgetForecastService.INTENT_DATA_ICON_TEMPS);
			String[] days = intent.getStringArrayExtra(WidgetForecastService.INTENT_DATA_ICON_DAYS);
			String current_long_desc = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_CURRENT_LONG_DESC);
			String[] long_desc = intent.getStringArrayExtra(WidgetForecastService.INTENT_DATA_ICON_LONG_DESCS);
			String current_condition = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_CURRENT_CONDITION);
			String windchill = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_WINDCHILL);
			String humidex = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_HUMIDEX);
			String warning = intent.getStringExtra(WidgetForecastService.INTENT_DATA_ICON_WARNING);
			int notification_icon_res = intent.getIntExtra(WidgetForecastService.INTENT_DATA_ICON_NOTIFICATION_ICON_RES, R.drawable.icon45);

			SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
			String append = EmWeather.getWidgetPrefAppendString(context, appWidgetId);
			// Unlike the alarm path, the rate here stays in minutes, matching what onUpdate sends.
			int update_rate = Integer.parseInt(prefs.getString("UpdateRate" + append, "15"));
			Intent service_intent = new Intent(context, WidgetForecastService.class);
			service_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			service_intent.putExtra(WidgetForecastService.REQUEST_STOP, false);
			service_intent.putExtra(WidgetForecastService.FORCE_FORECAST, false);
			service_intent.putExtra(WidgetForecastService.UPDATE_RATE, update_rate);
			service_intent.putExtra(WidgetForecastService.WIDGET_TYPE, EmWeatherWidget.WIDGET_TYPE_44);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_CLICK, true);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_LOCATION_NAME, location_name);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_SITECODE_URL, sitecode_url);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_CURRENT_ICON, current_icon);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_ICON_STRINGS, icons);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_SELECTED_ICON, selected_icon_num);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_CURRENT_TEMP, current_temp);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_TEMPS, temps);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_DAYS, days);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_CURRENT_LONG_DESC, current_long_desc);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_LONG_DESCS, long_desc);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_CURRENT_CONDITION, current_condition);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_WINDCHILL, windchill);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_HUMIDEX, humidex);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_WARNING, warning);
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_NOTIFICATION_ICON_RES, notification_icon_res);
			context.startService(service_intent);
		} else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.refresh")) { // refresh - run update
			// The toast shows unless the sender sets this extra to false.
			if (intent.getBooleanExtra("intent_param_refresh_toast", true)) {
				Toast toast = Toast.makeText(context, context.getString(R.string.toast_refreshing), Toast.LENGTH_SHORT);
				toast.show();
			}
			// Must be set before the onUpdate call below, which reads the field; a missing extra
			// resets it to 1.
			this.selected_icon_num = intent.getIntExtra(WidgetForecastService.INTENT_DATA_ICON_SELECTED_ICON, 1);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			// An intent without a widget id passes INVALID_APPWIDGET_ID through to onUpdate and
			// the service.
			this.onUpdate(context, appWidgetManager, new int[]{appWidgetId});
		} else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.config")) { // launch config
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			Intent config_intent = new Intent(context, FullWidgetConfiguration.class);
			// A broadcast receiver has no activity task, so NEW_TASK is needed to start an
			// activity from here; CLEAR_TASK also clears any existing task for that activity.
			config_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			config_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			config_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			// A failed launch is only logged, so the receiver keeps running.
			try {
				context.startActivity(config_intent);
			} catch (Exception ex) {
				Log.e("EmWeatherWidgetFull ", "Launch config exception: " + ex.toString());
			}
		} else if (intent.getAction().equals("com.quatenix.emweather.EmWeatherWidgetFull.launch")) { // launch main app
			final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			Intent launch_intent = new Intent(context, EmWeather.class);
			launch_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			launch_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launch_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			launch_intent.putExtra("intent_param_widget_scheme", "emweather_widget_full");
			try {
				context.startActivity(launch_intent);
			} catch (Exception ex) {
				Log.e("EmWeatherWidgetFull, ", "Launch app exception: " + ex.toString());
			}
		}
		// Runs for every action, custom ones included. For update broadcasts carrying ids, the
		// base class calls onUpdate, which is how each alarm firing becomes a service request.
		super.onReceive(context, intent);
	}

	// call forecast service to make/update
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Each id gets its own service request with its own preferences.
		for (int appWidgetId : appWidgetIds) {
			SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
			String append = EmWeather.getWidgetPrefAppendString(context, appWidgetId);

			String update_rate_string = prefs.getString("UpdateRate" + append, "15");
			// parseInt throws NumberFormatException on a non-numeric stored value, so UpdateRate
			// must hold digits.
			int update_rate = Integer.parseInt(update_rate_string);

			// locale if different than default
			String forecast_lang = prefs.getString(context.getString(R.string.pref_forecast_lang_key) + append, context.getString(R.string.pref_forecast_lang_default));
			String locale_code = EmWeather.localeTranslator(forecast_lang);
			Configuration config = context.getResources().getConfiguration();
			// The language is switched only when a non-empty code differs from the current one.
			// The change applies to the shared Resources configuration and to the process default
			// Locale, not only to this loop.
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
			// Unlike the half widget, this request includes the selected icon number.
			service_intent.putExtra(WidgetForecastService.INTENT_DATA_ICON_SELECTED_ICON, this.selected_icon_num);
			service_intent.putExtra(WidgetForecastService.UPDATE_RATE, update_rate);
			service_intent.putExtra(WidgetForecastService.WIDGET_TYPE, EmWeatherWidget.WIDGET_TYPE_44);
			context.startService(service_intent);
		}
	}

	/**
	 * Looks up the theme named by the widget's WidgetTheme preference (default "Dark") and returns
	 * the id of resource_name plus a suffix chosen from the theme's background. For example,
	 * resource_name "x" with a White background resolves the id named "x_white", and any unmatched
	 * background keeps "_black". The theme must exist in the database, because its background is
	 * read without a null check. getIdentifier returns 0 when no such id exists.
	 */
	private int getWidgetResource(Context context, String resource_name, String widget_append) {

		SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		String theme_pref = preferences.getString("WidgetTheme" + widget_append, "Dark");
		WidgetThemeDatabase db = new WidgetThemeDatabase(context);
		db.open();
		WidgetTheme theme = db.getTheme(theme_pref);
		db.close();

		String append = "_black";
		if (EmWeather.configTranslator(theme.background).equals("Black")) {
			append = "_black";
		}
		if (EmWeather.configTranslator(theme.background).equals("White")) {
			append = "_white";
		}
		if (EmWeather.configTranslator(theme.background).equals("Ghost")) {
			append = "_ghost";
		}
		if (EmWeather.configTranslator(theme.background).equals("None")) {
			append = "_none";
		}
		return context.getResources().getIdentifier(resource_name + append, "id", "com.quatenix.emweather");
	}
}
