package com.quatenix.emweather;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// SKELETON: to be written
public class WidgetForecastService extends Service {
    public static final String REQUEST_STOP = "intent_data_request_stop";
    public static final String FORCE_FORECAST = "intent_data_force_forecast";
    public static final String UPDATE_WIDGET = "intent_data_update_widget";
    public static final String UPDATE_RATE = "intent_data_update_rate";
    public static final String WIDGET_TYPE = "intent_data_widget_type_code";
    public static final String LOCATION_DETECTED = "intent_data_location_detected";
    public static final String LOCATION_DETECTED_NAME = "intent_data_location_detected_name";
    public static final String LOCATION_DETECTED_SITECODE = "intent_data_location_detected_sitecode";
    public static final String LOCATION_DETECTED_SITECODE_URL = "intent_data_location_detected_sitecode_url";
    public static final String INTENT_DATA_ICON_CLICK = "intent_data_icon_click";
    public static final String INTENT_DATA_ICON_LOCATION_NAME = "intent_data_icon_location_name";
    public static final String INTENT_DATA_ICON_SITECODE_URL = "intent_data_icon_sitecode_url";
    public static final String INTENT_DATA_ICON_CURRENT_ICON = "intent_data_icon_current_icon";
    public static final String INTENT_DATA_ICON_ICON_STRINGS = "intent_data_icon_icon_strings";
    public static final String INTENT_DATA_ICON_SELECTED_ICON = "intent_data_icon_selected_icon";
    public static final String INTENT_DATA_ICON_CURRENT_TEMP = "intent_data_icon_current_temp";
    public static final String INTENT_DATA_ICON_TEMPS = "intent_data_icon_temps";
    public static final String INTENT_DATA_ICON_DAYS = "intent_data_icon_days";
    public static final String INTENT_DATA_ICON_CURRENT_LONG_DESC = "intent_data_icon_current_long_desc";
    public static final String INTENT_DATA_ICON_LONG_DESCS = "intent_data_icon_long_descs";
    public static final String INTENT_DATA_ICON_CURRENT_CONDITION = "intent_data_icon_current_condition";
    public static final String INTENT_DATA_ICON_WINDCHILL = "intent_data_icon_windchill";
    public static final String INTENT_DATA_ICON_HUMIDEX = "intent_data_icon_humidex";
    public static final String INTENT_DATA_ICON_WARNING = "intent_data_icon_warning";
    public static final String INTENT_DATA_ICON_NOTIFICATION_ICON_RES = "intent_data_icon_notification_icon_res";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
