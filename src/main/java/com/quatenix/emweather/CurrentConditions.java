package com.quatenix.emweather;

import android.content.Context;

// SKELETON: to be written
public class CurrentConditions {
    public String temp = "", condition = "", hour = "", icon_code = "", pressure = "", pressure_tendency = "",
        windchill = "", humidex = "", wind = "", wind_direction = "", visibility = "", rel_humidity = "";

    public String getTextSummary(String warning, Context context, boolean is_metric) {
        return "";
    }
}
