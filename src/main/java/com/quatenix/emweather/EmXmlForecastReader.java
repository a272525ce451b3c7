/*
 * Downloads an Environment Canada citypage XML feed and copies the values the app shows into
 * full_forecast: current conditions, forecast periods, yesterday's conditions, sunrise and sunset,
 * and almanac values. updateForecast opens the URL and runs a SAX parse with this object as
 * content handler. startElement tracks the element path and reads attributes, characters collects
 * text, and endElement matches the closing path and stores the text. Each period is built in
 * temp_forecast and appended to full_forecast.forecasts when its forecast element closes.
 */
package com.quatenix.emweather;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that fills full_forecast from an Environment Canada citypage feed (siteData). An
 * element is recognised by its path from the root, e.g. "/siteData/currentConditions/wind/speed",
 * since the same names (temperature, textSummary, dateTime, speed, pop) occur in several parts.
 */
public class EmXmlForecastReader extends DefaultHandler {

	public FullForecast full_forecast = new FullForecast();

	/**
	 * Feed address given to the constructor and opened by updateForecast; also named in the log
	 * when no current conditions were found.
	 */
	private String forecast_url;

	// local names of the open elements, joined by "/"
	private String element_path = "";
	// text of the innermost open element
	private StringBuilder element_text = new StringBuilder();
	// class and units attributes of the last opened element (temperature, precip, precipitation)
	private String element_class = "";
	private String element_units = "";

	// name and zone attributes of the open dateTime, and its hour and minute
	private String date_time_name = "";
	/**
	 * The zone decides local_zone in endElement and stays that of the last opened dateTime; hour
	 * and minute are filled by name from any element called hour or minute and are read when their
	 * dateTime closes.
	 */
	private String date_time_zone = "";
	private String date_time_hour = "";
	private String date_time_minute = "";

	/**
	 * Period being filled between a forecast element's start and end; added to
	 * full_forecast.forecasts when that forecast closes.
	 */
	private Forecast temp_forecast = new Forecast();
	// winds seen in the current forecast period; only the first is kept
	private int wind_count = 0;

	public EmXmlForecastReader(String url)
	{
		super();
		forecast_url = url;
	}

	@Override
	public void startElement(String uri, String name, String qName,
			Attributes atts) throws SAXException {

		// The path grows by one segment per open element and endElement removes it again, e.g.
		// "/siteData/currentConditions" becomes "/siteData/currentConditions/wind" when wind
		// opens.
		element_path = element_path + "/" + name;
		// Text is kept only since the last start or end tag, so a parent's text is not mixed with
		// its children's.
		element_text.setLength(0);

		// These are overwritten at every start tag, so in endElement they hold the closing
		// element's own attributes only for an element without children, such as temperature or
		// precipitation.
		element_class = attribute(atts, "class");
		element_units = attribute(atts, "units");

		if (name.equals("dateTime"))
		{
			date_time_name = attribute(atts, "name");
			date_time_zone = attribute(atts, "zone");
			// Cleared here so an hour or minute from an earlier dateTime is never joined to this
			// one.
			date_time_hour = "";
			date_time_minute = "";
		}

		if (element_path.equals("/siteData/warnings/event"))
		{
			String description = attribute(atts, "description").trim();

			// The first event decides the type of the banner.
			if (full_forecast.warning_type.equals(""))
				full_forecast.warning_type = attribute(atts, "type");

			// Descriptions are joined in feed order: events "A" then "B" give "A, B"; an event
			// with a blank description adds nothing, though it may still set the type.
			if (!description.equals(""))
			{
				if (!full_forecast.warning.equals(""))
					full_forecast.warning += ", ";
				full_forecast.warning += description;
			}
		}

		// The station's code and coordinates are attributes; its name is its text, stored in
		// endElement.
		if (element_path.equals("/siteData/currentConditions/station"))
		{
			full_forecast.extra.station_code = attribute(atts, "code");
			full_forecast.extra.station_lat = attribute(atts, "lat");
			full_forecast.extra.station_lon = attribute(atts, "lon");
		}

		if (element_path.equals("/siteData/currentConditions/pressure"))
			full_forecast.current.pressure_tendency = attribute(atts, "tendency");

		if (element_path.equals("/siteData/forecastGroup/forecast"))
		{
			// A new object for each period keeps periods from sharing field values.
			temp_forecast = new Forecast();
			wind_count = 0;
		}

		// The period's display name is an attribute, not its text.
		if (element_path.equals("/siteData/forecastGroup/forecast/period"))
			temp_forecast.time_period = attribute(atts, "textForecastName");

		// Counts winds in the current period; endElement reads speed and direction only while the
		// count is 1.
		if (element_path.equals("/siteData/forecastGroup/forecast/winds/wind"))
			wind_count++;
	}

	@Override
	public void endElement(String uri, String name, String qName)
			throws SAXException {

		// The path is captured before the last segment is removed, so the checks below compare the
		// full path of the closing element.
		String text = element_text.toString().trim();
		String path = element_path;

		element_path = element_path.substring(0, element_path.lastIndexOf('/'));
		element_text.setLength(0);

		// dateTime children: hour and minute are joined when the dateTime closes
		if (name.equals("hour"))
			date_time_hour = text;
		if (name.equals("minute"))
			date_time_minute = text;

		// UTC-zone dateTimes are skipped: the app shows local times
		boolean local_zone = !date_time_zone.equals("UTC");

		// current conditions
		if (path.equals("/siteData/currentConditions/dateTime") && date_time_name.equals("observation") && local_zone)
			full_forecast.current.hour = date_time_hour;
		if (path.equals("/siteData/currentConditions/station"))
			full_forecast.extra.station = text;
		if (path.equals("/siteData/currentConditions/condition"))
			full_forecast.current.condition = text;
		if (path.equals("/siteData/currentConditions/iconCode"))
			full_forecast.current.icon_code = text;
		if (path.equals("/siteData/currentConditions/temperature"))
			full_forecast.current.temp = text;
		if (path.equals("/siteData/currentConditions/windChill"))
			full_forecast.current.windchill = text;
		if (path.equals("/siteData/currentConditions/humidex"))
			full_forecast.current.humidex = text;
		if (path.equals("/siteData/currentConditions/pressure"))
			full_forecast.current.pressure = text;
		if (path.equals("/siteData/currentConditions/visibility"))
			full_forecast.current.visibility = text;
		if (path.equals("/siteData/currentConditions/relativeHumidity"))
			full_forecast.current.rel_humidity = text;
		if (path.equals("/siteData/currentConditions/wind/speed"))
			full_forecast.current.wind = text;
		if (path.equals("/siteData/currentConditions/wind/direction"))
			full_forecast.current.wind_direction = text;

		// forecast group
		if (path.equals("/siteData/forecastGroup/dateTime/textSummary") && date_time_name.equals("forecastIssue") && local_zone)
			full_forecast.extra.forecast_time = text;
		// The period is added when its element closes, after all its children have been stored in
		// it; a period with no recognised children is added too.
		if (path.equals("/siteData/forecastGroup/forecast"))
			full_forecast.forecasts.add(temp_forecast);
		if (path.equals("/siteData/forecastGroup/forecast/abbreviatedForecast/textSummary"))
			temp_forecast.condition = text;
		if (path.equals("/siteData/forecastGroup/forecast/abbreviatedForecast/iconCode"))
			temp_forecast.icon_code = text;
		if (path.equals("/siteData/forecastGroup/forecast/abbreviatedForecast/pop"))
			temp_forecast.pop = text;
		if (path.equals("/siteData/forecastGroup/forecast/temperatures/temperature"))
		{
			// element_class here is the temperature element's own class, so one high and one low
			// element fill both fields; other classes are ignored.
			if (element_class.equals("high"))
				temp_forecast.high = text;
			if (element_class.equals("low"))
				temp_forecast.low = text;
		}
		// With two winds in a period, the count is 2 once the second wind opens, so its speed and
		// direction never overwrite the first's.
		if (wind_count == 1)
		{
			if (path.equals("/siteData/forecastGroup/forecast/winds/wind/speed"))
				temp_forecast.wind = text;
			if (path.equals("/siteData/forecastGroup/forecast/winds/wind/direction"))
				temp_forecast.wind_direction = text;
		}
		// the first calculated value, when there are several
		if (path.equals("/siteData/forecastGroup/forecast/windChill/calculated") && temp_forecast.windchill.equals(""))
			temp_forecast.windchill = text;
		if (path.equals("/siteData/forecastGroup/forecast/uv/textSummary"))
			temp_forecast.uv = text;
		if (path.equals("/siteData/forecastGroup/forecast/relativeHumidity"))
			temp_forecast.rel_humidity = text;
		if (path.equals("/siteData/forecastGroup/forecast/visibility"))
			temp_forecast.visibility = text;

		// yesterday
		if (path.equals("/siteData/yesterdayConditions/temperature"))
		{
			if (element_class.equals("high"))
				full_forecast.extra.yesterday_high = text;
			if (element_class.equals("low"))
				full_forecast.extra.yesterday_low = text;
		}
		if (path.equals("/siteData/yesterdayConditions/precip"))
			full_forecast.extra.yesterday_percipitation = withUnits(text, element_units);

		// sunrise and sunset as local "HH:MM"
		if (path.equals("/siteData/riseSet/dateTime") && local_zone && !date_time_hour.equals("") && !date_time_minute.equals(""))
		{
			// Hour and minute are joined as given: hour "07" and minute "12" give "07:12"; a rise
			// or set time missing either part is not stored.
			if (date_time_name.equals("sunrise"))
				full_forecast.extra.sunrise = date_time_hour + ":" + date_time_minute;
			if (date_time_name.equals("sunset"))
				full_forecast.extra.sunset = date_time_hour + ":" + date_time_minute;
		}

		// almanac
		if (path.equals("/siteData/almanac/temperature"))
		{
			if (element_class.equals("extremeMax"))
				full_forecast.extra.record_max = text;
			if (element_class.equals("extremeMin"))
				full_forecast.extra.record_min = text;
			if (element_class.equals("normalMax"))
				full_forecast.extra.normal_max = text;
			if (element_class.equals("normalMin"))
				full_forecast.extra.normal_min = text;
			if (element_class.equals("normalMean"))
				full_forecast.extra.normal_mean = text;
		}
		if (path.equals("/siteData/almanac/precipitation"))
		{
			// max_rain and max_snow keep the bare text; only the extreme precipitation gets its
			// units appended.
			if (element_class.equals("extremeRainfall"))
				full_forecast.extra.max_rain = text;
			if (element_class.equals("extremeSnowfall"))
				full_forecast.extra.max_snow = text;
			if (element_class.equals("extremePrecipitation"))
				full_forecast.extra.max_percipitation = withUnits(text, element_units);
			if (element_class.equals("extremeSnowOnGround"))
				full_forecast.extra.max_snow_on_ground = text;
		}
		if (path.equals("/siteData/almanac/pop"))
			full_forecast.extra.normal_pop = text;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// SAX may deliver one element's text in several chunks; they are joined and trimmed when
		// the element closes.
		element_text.append(ch, start, length);
	}

	/**
	 * Fetches and parses the feed. Returns true only when it parsed and held current conditions
	 * with an observation hour (IconMap parses the hour); on any failure it logs and returns false,
	 * and full_forecast keeps whatever was read before the failure.
	 */
	public boolean updateForecast()
	{
		// Stays false unless the parse finishes and yields a current observation hour.
		boolean return_value = false;

		try
		{
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// With namespace awareness, the name parameter of the callbacks is the local name.
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();

			XMLReader xr = sp.getXMLReader();

			xr.setContentHandler(this);

			// Never resolve external entities
			xr.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});

			// A malformed address raises MalformedURLException, an IOException, which is logged
			// like a network error.
			URL url = new URL(forecast_url);
			URLConnection connection = url.openConnection();
			// Connecting and each read may each wait at most 20 seconds before an IOException ends
			// the update.
			connection.setConnectTimeout(20000);
			connection.setReadTimeout(20000);

			InputSource is = new InputSource();
			// The feeds are ISO-8859-1; this takes precedence over the document's declaration.
			is.setEncoding("ISO-8859-1");

			InputStream input_stream = connection.getInputStream();

			is.setByteStream(input_stream);

			xr.parse(is);

			input_stream.close();

			// Only a local-zone observation dateTime sets current.hour, so a feed whose
			// observation time is given only in UTC also counts as a failure.
			return_value = !full_forecast.current.hour.equals("");

			if (!return_value)
				Log.e("EmWeather updateForecast", "no current conditions in " + forecast_url);

		} catch (IOException e) {
			Log.e("EmWeather updateForecast", e.toString());

		} catch (SAXException e) {
			Log.e("EmWeather updateForecast", e.toString());

		} catch (ParserConfigurationException e) {
			Log.e("EmWeather updateForecast", e.toString());

		} catch (Exception e) {
			// Any other exception, such as one thrown at run time inside a callback, is also
			// logged and returns false.
			Log.e("EmWeather updateForecast", e.toString());
		}

		return return_value;
	}

	/**
	 * The attribute's value, "" when it is missing.
	 */
	private static String attribute(Attributes atts, String name)
	{
		String value = atts.getValue(name);

		if (null == value)
			return "";

		return value;
	}

	/**
	 * Adds the feed's units to a number, "1.2" and "mm" giving "1.2mm"; text such as "Trace" and ""
	 * stay as they are.
	 */
	private static String withUnits(String value, String units)
	{
		if (EmWeather.isNumeric(value))
			return value + units;

		return value;
	}
}
