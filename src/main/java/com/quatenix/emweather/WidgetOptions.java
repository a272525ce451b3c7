/*
 * Holds the button handlers of the small widget's options screen. Each handler reads the widget id
 * from the intent that opened this activity and uses it for one action: opening the main app,
 * opening SmallWidgetConfiguration, or broadcasting a refresh to EmWeatherWidgetSmall. Each then
 * finishes, so the screen closes after one choice.
 */
package com.quatenix.emweather;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class WidgetOptions extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.widget_options);
  }
  
  public void launchApp(View view) {
    Intent intent = getIntent();
    // A missing extra yields INVALID_APPWIDGET_ID, which is passed on unchanged.
    int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

    Intent launch_intent = new Intent(this, EmWeather.class);
    // NEW_TASK with CLEAR_TASK starts the app in a fresh task and clears any activities already in
    // that task.
    launch_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    launch_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    launch_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    launch_intent.putExtra("intent_param_widget_scheme", "emweather_widget_small");
    try {
      startActivity(launch_intent);
    }catch(Exception e) {
      Log.e("EmWeatherWidgetSmall, ", "Launch app exception: "+e.toString());
    }
    
    finish();
  }
  
  public void widgetConfig(View view) {
    Intent intent = getIntent();
    int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

    Intent config_intent = new Intent(this, SmallWidgetConfiguration.class);
    config_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    config_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    config_intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    try {
      startActivity(config_intent);
    }catch(Exception e) {
      Log.e("EmWeatherWidgetSmall ", "Launch config exception: "+e.toString());
    }
    
    finish();
  }
  
  public void widgetRefresh(View view) {
    Intent intent = getIntent();
    int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    
    Intent widgetUpdate = new Intent(this, EmWeatherWidgetSmall.class);
    // Explicit broadcast with a custom action that the small widget receiver handles as a refresh
    // request.
    widgetUpdate.setAction("com.quatenix.emweather.EmWeatherWidgetSmall.refresh");
    widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    widgetUpdate.setData(Uri.withAppendedPath(Uri.parse("emweather_widget_small://widget/id/"), Integer.toString(appWidgetId)));
    sendBroadcast(widgetUpdate);
    
    finish();
  }
}
