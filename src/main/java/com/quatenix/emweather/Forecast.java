package com.quatenix.emweather;

// SKELETON: to be written
public class Forecast {
    public String high = "", low = "", pop = "", time_period = "", windchill = "", uv = "", wind = "", wind_direction = "",
        visibility = "", condition = "", rel_humidity = "", icon_code = "";

    public CharSequence getTextSummary(boolean is_metric) {
        return "";
    }

    public CharSequence getTextSummaryFrench(boolean is_metric) {
        return "";
    }
}
