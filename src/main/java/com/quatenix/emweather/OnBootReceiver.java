/*
 * On each broadcast it receives, reads the main app's notification setting from the private
 * "preferences" store and, only when it is exactly "Yes", starts the status bar notification alarm
 * through EmWeather.
 */
package com.quatenix.emweather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class OnBootReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {

        String append = EmWeather.MAIN_APP_APPEND;
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

        //Start status bar notification if enabled
        String notification_enabled = preferences.getString(context.getString(R.string.pref_notification_key) + append, context.getString(R.string.pref_notification_default));
        if(notification_enabled.equals("Yes"))
            EmWeather.startStatusbarNotificationAlarm(context);

    }
}
