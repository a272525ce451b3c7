/*
 * Reacts to any broadcast by reading the main app's notification preference: "Yes" starts
 * ForecastService, and any other value cancels the status bar notification alarm through
 * EmWeather.
 */
package com.quatenix.emweather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class StatusbarNotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

        // The main app's suffix selects its own copy of the notification preference.
        String append = EmWeather.MAIN_APP_APPEND;
        SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		
		if (prefs.getString(context.getString(R.string.pref_notification_key) + append,
				  context.getString(R.string.pref_notification_default)).equals("Yes")) {
			
			// start up the notification service
			Intent notification_service = new Intent(context, ForecastService.class);
			context.startService(notification_service);
		} else {
			EmWeather.cancelStatusbarNotificationAlarm(context);
		}
	}


}
