/*
 * Groups the parsed parts of one feed: the current conditions, the ordered list of periods, the
 * extra values and the warning text. All of them are created empty, so no field is null before
 * parsing.
 */
package com.quatenix.emweather;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything read from one citypage feed. Every part exists from construction with "" fields, so
 * callers may read it after a failed update.
 */
public class FullForecast {
	public CurrentConditions current = new CurrentConditions();
	// The forecast periods in feed order, e.g. "Today", "Tonight", "Sunday".
	public List<Forecast> forecasts = new ArrayList<Forecast>();
	public ExtraForecastInfo extra = new ExtraForecastInfo();
	// The descriptions of all warning events joined, "" when there is none.
	public String warning = "";
	// The first event's type: "warning", "watch", "ended", "advisory" or "statement".
	public String warning_type = "";
}
