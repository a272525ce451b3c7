/*
 * Sends setup of a full-size widget to WidgetPreferences and, once the user confirms, hands the
 * widget id back to the launcher and schedules repeating update broadcasts for it. onCreate
 * forwards the launching intent's extras, including the widget id, and onActivityResult reads the
 * chosen update rate back from the result.
 */
package com.quatenix.emweather;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

public class FullWidgetConfiguration extends Activity
{

	
	public FullWidgetConfiguration()
	{
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Intent preferences_activity = new Intent(getBaseContext(), WidgetPreferences.class);
		preferences_activity.putExtras(getIntent());
		preferences_activity.putExtra("widget_type", "full");
		// Request code 1 is never checked in onActivityResult; any result is handled the same way.
		startActivityForResult(preferences_activity, 1);
	}
	
	@Override
		protected void onActivityResult (int requestCode, int resultCode, Intent data)
		{
			super.onActivityResult(requestCode, resultCode, data);
			// Passes the preferences screen's result through by default; a valid widget id
			// replaces it below with RESULT_OK and just that id.
			setResult(resultCode, data);
	
			if (android.app.Activity.RESULT_OK == resultCode) {
				Bundle extras = data.getExtras();
				String update_rate_string = extras.getString("update_rate_string");
				int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
	
				// Converts minutes to milliseconds, e.g. "30" gives 1,800,000; zero or a negative
				// product falls back to 10,000 ms.
				int update_rate = (Integer.parseInt(update_rate_string) * 60000);
	
				if (update_rate <= 0) {
					update_rate = 10000;
				}
	
				if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
	
					Intent resultValue = new Intent();
					resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
					setResult(RESULT_OK, resultValue);
	
					Intent widgetUpdate = new Intent(getApplicationContext(), EmWeatherWidgetFull.class);
					widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
					// Send the app widget's id
					widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { appWidgetId });  
					// A per-widget data URI keeps each widget's PendingIntent distinct, since
					// extras are ignored when intents are matched and every one uses request code
					// 0; reconfiguring a widget therefore replaces only its own alarm.
					widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_full" + "://widget/id/"), Integer.toString(appWidgetId)));
					PendingIntent newPending = PendingIntent.getBroadcast(getApplicationContext(), 0, widgetUpdate, 
							PendingIntent.FLAG_UPDATE_CURRENT);
					AlarmManager alarms = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
	
					// Set the interval at which onUpdate() is called.
					alarms.setRepeating(AlarmManager.ELAPSED_REALTIME,
							SystemClock.elapsedRealtime(),
							update_rate,
							newPending); 
				}
			}
	
			// Always finishes, whether the user confirmed or cancelled.
			finish();
		}
}
