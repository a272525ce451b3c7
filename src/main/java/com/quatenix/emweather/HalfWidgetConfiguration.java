/*
 * Sends setup of a half-size widget to WidgetPreferences, then, on confirmation, returns the
 * widget id to the launcher and starts a repeating alarm that broadcasts updates to
 * EmWeatherWidgetHalf. The widget id travels in the extras copied from the launching intent and
 * comes back in the result along with the chosen update rate.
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

public class HalfWidgetConfiguration extends Activity
{	
	public HalfWidgetConfiguration()
	{
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Intent preferences_activity = new Intent(getBaseContext(), WidgetPreferences.class);
		preferences_activity.putExtras(getIntent());
		preferences_activity.putExtra("widget_type", "half");
		// The "half" type tells WidgetPreferences which widget is being set up; request code 1 is
		// never checked in onActivityResult.
		startActivityForResult(preferences_activity, 1);
	}
	
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Default result mirrors the preferences screen; a valid widget id overrides it with
		// RESULT_OK carrying only that id.
		setResult(resultCode, data);

		if (android.app.Activity.RESULT_OK == resultCode) {
			Bundle extras = data.getExtras();
			String update_rate_string = extras.getString("update_rate_string");
			int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

			// Minutes to milliseconds, e.g. "15" gives 900,000; a result of zero or below becomes
			// 10,000 ms.
			int update_rate = (Integer.parseInt(update_rate_string) * 60000);

			if (update_rate <= 0) {
				update_rate = 10000;
			}

			if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {

				Intent resultValue = new Intent();
				resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
				setResult(RESULT_OK, resultValue);

				Intent widgetUpdate = new Intent(getApplicationContext(), EmWeatherWidgetHalf.class);
				widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
				// Send the app widget's id
				widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { appWidgetId });  
				// The scheme and widget id in the data URI make each widget's broadcast intent
				// unique, because extras do not distinguish PendingIntents and the request code is
				// always 0.
				widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_half" + "://widget/id/"), Integer.toString(appWidgetId)));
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

		// Runs on both the confirmed and the cancelled path.
		finish();
	}
}
