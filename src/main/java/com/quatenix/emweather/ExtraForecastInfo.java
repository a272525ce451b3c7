/*
 * Carries the supplementary values of one feed as public string fields that start as "", so a
 * reader tests for a missing value by comparing with "" rather than null. Nothing here converts or
 * checks them, so each value is exactly the text it was given.
 */
package com.quatenix.emweather;

/**
 * Extra values of a feed, shown by ExtraDialog. Values are as the feed writes them, "" when it has
 * none. ExtraDialog adds the units of the temperatures, normal_pop, max_rain, max_snow and
 * max_snow_on_ground; yesterday_percipitation and max_percipitation carry their own units.
 */
public class ExtraForecastInfo {
	// local issue time, e.g. "Saturday December 15, 2012 at 11:00 EST"
	public String forecast_time = "";
	// local "HH:MM"
	public String sunrise = "";
	public String sunset = "";
	public String yesterday_high = "";
	public String yesterday_low = "";
	public String yesterday_percipitation = "";
	public String record_max = "";
	public String record_min = "";
	public String normal_max = "";
	public String normal_min = "";
	public String normal_mean = "";
	public String normal_pop = "";
	public String max_rain = "";
	public String max_snow = "";
	public String max_percipitation = "";
	public String max_snow_on_ground = "";
	// the observing station of the current conditions; lat/lon as written, e.g. "43.68N", "79.63W"
	public String station = "";
	public String station_code = "";
	public String station_lat = "";
	public String station_lon = "";
}
