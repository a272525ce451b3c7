/*
 * Holds one forecast period's raw feed text and turns it into a long text summary in English or
 * French. Both public summary methods only choose the labels and hand off to buildSummary.
 * buildSummary formats temperatures and wind through EmWeather helpers and passes the joined text
 * through cleanLongDescription.
 */
package com.quatenix.emweather;

/**
 * One forecast period of a feed. Values are raw metric text as the feed writes them, "" when the
 * feed has none.
 */
public class Forecast {
	// the period's textForecastName, e.g. "Tonight", "Sunday night", "Ce soir et cette nuit"
	public String time_period = "";
	// the short condition, e.g. "Periods of snow"
	public String condition = "";
	// two-digit feed icon code, "00".."45"
	public String icon_code = "";
	// percent without "%", often ""
	public String pop = "";
	public String high = "";
	public String low = "";
	// the first wind of the period
	public String wind = "";
	public String wind_direction = "";
	public String windchill = "";
	// e.g. "UV index 1 or low." / "Indice UV de 1 ou bas."
	public String uv = "";
	public String rel_humidity = "";
	public String visibility = "";

	/**
	 * English long text, e.g. "Tonight: Periods of snow. Low -5°C. 60% chance of precipitation.
	 * Wind 20km/h (NW). Wind chill -12°C."
	 */
	public CharSequence getTextSummary(boolean is_metric)
	{
		return buildSummary(is_metric, "High ", "Low ", "% chance of precipitation", "Wind ", "Wind chill ");
	}

	/**
	 * French long text, e.g. "Ce soir et cette nuit: Neige intermittente. Minimum -5°C. 60% de
	 * probabilité de précipitations. Vents 20km/h (NO). Refroidissement éolien -12°C."
	 */
	public CharSequence getTextSummaryFrench(boolean is_metric)
	{
		return buildSummary(is_metric, "Maximum ", "Minimum ", "% de probabilité de précipitations", "Vents ", "Refroidissement éolien ");
	}

	/**
	 * Sentences of the non-empty values, each ended by ". "; the feed's own periods (as in the UV
	 * text) are folded by cleanLongDescription.
	 */
	private String buildSummary(boolean is_metric, String high_label, String low_label, String pop_label, String wind_label, String windchill_label)
	{
		// Built by appending one sentence per non-empty field in a fixed order: period, condition,
		// high, low, chance, wind, wind chill, UV. A field left "" is skipped, so with every field
		// empty the result is built from "".
		String summary = "";

		if ( !time_period.equals("") )
		{
			summary += EmWeather.capitalizeFirst(time_period) + ": ";
		}
		if ( !condition.equals("") )
		{
			summary += condition + ". ";
		}
		if ( !high.equals("") )
		{
			summary += high_label + EmWeather.format_temp(high, true, false, is_metric) + ". ";
		}
		if ( !low.equals("") )
		{
			summary += low_label + EmWeather.format_temp(low, true, false, is_metric) + ". ";
		}
		if ( !pop.equals("") )
		{
			// pop has no "%" of its own, so "60" with the English label gives "60% chance of
			// precipitation. ".
			summary += pop + pop_label + ". ";
		}
		if ( !wind.equals("") )
		{
			// wind_direction is used only here, next to wind, so a direction with no wind speed is
			// never written.
			summary += wind_label + EmWeather.format_wind(wind, wind_direction, is_metric) + ". ";
		}
		if ( !windchill.equals("") )
		{
			summary += windchill_label + EmWeather.format_temp(windchill, true, false, is_metric) + ". ";
		}
		if ( !uv.equals("") )
		{
			summary += uv + ". ";
		}

		// trim drops the trailing space left by the last ". " before the text is cleaned.
		return EmWeather.cleanLongDescription(summary.trim());
	}
}
