/*
 * Configures a newly placed small widget by passing the launching intent's extras, plus
 * widget_type small, to WidgetPreferences and waiting for its result. When that result is OK and
 * carries a widget id, the id goes back as this activity's result and a repeating broadcast of
 * ACTION_APPWIDGET_UPDATE to EmWeatherWidgetSmall is scheduled at the chosen rate. The activity
 * finishes once any result arrives.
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

public class SmallWidgetConfiguration extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hand the widget configuration over to the preferences screen
        Intent preferences_activity = new Intent(getBaseContext(), WidgetPreferences.class);
        preferences_activity.putExtras(getIntent());
        preferences_activity.putExtra("widget_type", "small");
        startActivityForResult(preferences_activity, 1);
        
    }

    @Override
    protected void onActivityResult(int request_code, int result_code, Intent data) {
    	super.onActivityResult(request_code, result_code, data);
    	String update_rate_string;
    	int appWidgetId = 0;
        int update_rate;    	
    	// The preferences result is passed through first, so a cancel is reported as is; a valid
    	// widget id later replaces it with a result holding only that id.
    	setResult(result_code, data);
		if (RESULT_OK == result_code) {
			Bundle extras = data.getExtras();
    		update_rate_string = extras.getString("update_rate_string");
    		appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

	    	// The rate arrives in minutes, so "30" gives 1,800,000 ms; zero or less falls back to
	    	// 10 seconds.
	    	update_rate = Integer.parseInt(update_rate_string) * 1000 * 60;
	    	if (update_rate <= 0)
	    		update_rate = 1000 * 10; // set to 10 seconds
	    	
	        // Make sure we pass back the original appWidgetId
	        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
	            Intent resultValue = new Intent();
	            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
	            setResult(RESULT_OK, resultValue);
	            
	            // set a recurring alarm to update this widget
	            Intent widgetUpdate = new Intent(getApplicationContext(), EmWeatherWidgetSmall.class);
	            widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

	            widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
	                                  new int[] { appWidgetId });
	            // A data URI per widget keeps the PendingIntents of different widgets apart,
	            // because the action and request code 0 are the same for every widget.
	            widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_small" + "://widget/id/"), 
	                                                 Integer.toString(appWidgetId)));
	                
	            // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent
	            // rather than creating another.
	            PendingIntent newPending = PendingIntent.getBroadcast(getApplicationContext(),
	                                              0, widgetUpdate,  
	                                              PendingIntent.FLAG_UPDATE_CURRENT);
	        	AlarmManager alarms = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);	
	        	// ELAPSED_REALTIME does not wake the device; the first update fires at once.
	        	alarms.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), 
	        					    update_rate, newPending);

	        }        
    	}

        finish();		
    }

}
