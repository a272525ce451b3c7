/*
 * Holds one observation's raw feed strings and builds a multi-line summary from them.
 * getTextSummary runs each value through the EmWeather formatters, drops every line whose
 * formatted result is empty, and hands the trimmed text to EmWeather.cleanLongDescription.
 */
package com.quatenix.emweather;

import android.content.Context;

/**
 * The current conditions of a feed. Values are raw metric text as the feed writes them (°C, kPa,
 * km, km/h), "" when the feed has none; the callers add the units.
 */
public class CurrentConditions {
	public String condition = "";
	// two-digit feed icon code, "00".."45"
	public String icon_code = "";
	// local hour of the observation, e.g. "11"
	public String hour = "";
	public String temp = "";
	public String windchill = "";
	public String humidex = "";
	public String pressure = "";
	// "rising"/"falling", in French "à la hausse"/"à la baisse"
	public String pressure_tendency = "";
	public String visibility = "";
	public String rel_humidity = "";
	public String wind = "";
	public String wind_direction = "";

	/**
	 * The long text of the "now" slot, one line each: the warning when there is one, the condition
	 * with the temperature, then wind, humidity, pressure and visibility under the labels of the
	 * detail panel. Empty values leave their line out.
	 */
	public String getTextSummary(String warning, Context context, boolean is_metric)
	{
		String summary = "";

		// A null or empty warning adds no line, so the summary then starts with the condition
		// line.
		if ( null != warning && !warning.equals("") )
		{
			summary += warning + "\n";
		}

		String temp_formatted = EmWeather.format_temp(temp, true, false, is_metric);

		// With condition "Cloudy" and a formatted temperature T the line reads "Cloudy, T". If
		// only one of them is non-empty it stands alone with no comma, and if both are empty no
		// line is added.
		if ( !condition.equals("") && !temp_formatted.equals("") )
		{
			summary += condition + ", " + temp_formatted + "\n";
		} else if ( !condition.equals("") || !temp_formatted.equals("") ) {
			summary += condition + temp_formatted + "\n";
		}

		String wind_formatted = EmWeather.format_wind(wind, wind_direction, is_metric);
		if ( !wind_formatted.equals("") )
		{
			summary += context.getString(R.string.conditions_wind) + ": " + wind_formatted + "\n";
		}

		if ( !rel_humidity.equals("") )
		{
			summary += context.getString(R.string.conditions_humidity) + ": " + rel_humidity + "%\n";
		}

		String pressure_formatted = EmWeather.format_pressure(pressure, pressure_tendency, is_metric);
		if ( !pressure_formatted.equals("") )
		{
			// The formatted pressure is trimmed before it is added; the other formatted values are
			// used as returned.
			summary += context.getString(R.string.conditions_pressure) + ": " + pressure_formatted.trim() + "\n";
		}

		String visibility_formatted = EmWeather.format_visibility(visibility, true, is_metric);
		if ( !visibility_formatted.equals("") )
		{
			summary += context.getString(R.string.conditions_visibility) + ": " + visibility_formatted + "\n";
		}

		// The trim removes the newline left after the last line added.
		return EmWeather.cleanLongDescription(summary.trim());
	}
}
