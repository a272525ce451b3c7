package com.quatenix.emweather;

// SKELETON: to be written
public class EmXmlForecastReader {
    public FullForecast full_forecast = new FullForecast();

    public EmXmlForecastReader(String url) {
    }

    public boolean updateForecast() {
        return false;
    }
}
