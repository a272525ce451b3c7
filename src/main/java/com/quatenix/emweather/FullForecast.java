package com.quatenix.emweather;

import java.util.ArrayList;
import java.util.List;

// SKELETON: to be written
public class FullForecast {
    public CurrentConditions current = new CurrentConditions();
    public List<Forecast> forecasts = new ArrayList<Forecast>();
    public ExtraForecastInfo extra = new ExtraForecastInfo();
    public String warning = "";
    public String warning_type = "";
}
