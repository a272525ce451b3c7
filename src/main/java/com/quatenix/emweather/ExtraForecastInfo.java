package com.quatenix.emweather;

// SKELETON: to be written
public class ExtraForecastInfo {
    public String sunrise = "", sunset = "", forecast_time = "", yesterday_high = "", yesterday_low = "", yesterday_percipitation = "",
        record_max = "", record_min = "", normal_max = "", normal_min = "", normal_mean = "", normal_pop = "", max_rain = "",
        max_snow = "", max_percipitation = "", max_snow_on_ground = "", station = "", station_code = "", station_lat = "", station_lon = "";
}
