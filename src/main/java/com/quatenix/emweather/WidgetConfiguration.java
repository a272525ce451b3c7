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

/**
 * Forwards the widget launch to WidgetPreferences. Once that returns, it hands the outcome back to
 * the launcher and schedules periodic updates.
 */
public class WidgetConfiguration extends Activity {
        
  @Override
  public void onCreate(Bundle savedInstanceState) { 
    super.onCreate(savedInstanceState);

    //start widget preferences
    Intent preferences_activity = new Intent(getBaseContext(), WidgetPreferences.class);
    // Copies every launch extra, including EXTRA_APPWIDGET_ID, so WidgetPreferences knows which
    // widget it configures.
    preferences_activity.putExtras(getIntent());
    preferences_activity.putExtra("widget_type", "normal");
    startActivityForResult(preferences_activity, 1);
    //DO NOT DO ANY WORK HERE!, it needs to happen after the activity is returned
  }

  //##################################################################
  // METHOD: onActivityResult
  //
  // Called when this requesting activity (WidgetConfiguration) resumes from the
  // activity that it started for result (WidgetPreferences) with all
  // the data that came back from that activity
  //
  // PARAMETERS
  //  requestCode: the code used to start the activity for result (1)
  //  resultCode: one of the RESULT_ constants that represents what happened in the launched activity (RESULT_OK, or RESULT_CANCELED)
  //  data: the data returned from the launched activity
  //
  // RETURNS: Void
  //##################################################################
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The launcher first gets whatever WidgetPreferences returned. If that was cancelled, the
    // widget is not added.
    setResult(resultCode, data);
    if(RESULT_OK == resultCode) {
      Bundle extras = data.getExtras();

      String update_rate_string = extras.getString("update_rate_string");
      int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

      // Minutes to milliseconds: "30" gives 1,800,000. A null or non-numeric string throws
      // NumberFormatException. Above 35,791 minutes the int overflows and may go negative. Zero or
      // negative falls back to 10,000 ms.
      int update_rate = Integer.parseInt(update_rate_string)*60000;
      if(0 >= update_rate) {
        update_rate = 10000;
      }
      //create the result for success of configuration and also add the appWidgetId to it
      if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
        final Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        //return widget accepted to home screen launcher
        setResult(RESULT_OK, resultValue);

        //create an intent for updating the widget
        final Intent widgetUpdate = new Intent(getApplicationContext(), EmWeatherWidget.class);
        widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        // The per-widget data URI makes each widget's intent distinct. Since every PendingIntent
        // uses request code 0, this keeps one widget's alarm from replacing another's.
        widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget://widget/id/"), Integer.toString(appWidgetId)));

        //now (re)start the alarm for updating the widget at a given time interval
        final PendingIntent newPending = PendingIntent.getBroadcast(getApplicationContext(),
                                                                    0,
                                                                    widgetUpdate,
                                                                    PendingIntent.FLAG_UPDATE_CURRENT);
        final AlarmManager alarms = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // Setting a repeating alarm with an equal PendingIntent replaces the earlier alarm. It
        // fires first at once, and ELAPSED_REALTIME does not wake a sleeping device.
        alarms.setRepeating(AlarmManager.ELAPSED_REALTIME,
                            SystemClock.elapsedRealtime(),
                            update_rate,
                            newPending);
      }
    }
    // Runs on every path, whether or not the configuration succeeded.
    finish();
  }
}
