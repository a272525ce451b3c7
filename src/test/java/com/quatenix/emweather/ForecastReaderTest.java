/*
 * Drives EmXmlForecastReader against feed files served from a temporary folder and checks what it
 * fills in: current conditions, the warning, the period forecasts and the extra station data, for
 * both the English and the French feed. Each test first places a feed under the folder, either the
 * sample copy or an edited one. It reads that feed through read(), which also checks the boolean
 * returned by updateForecast. It then compares fields joined with "|", so one assertion covers
 * many fields and an empty field shows as "||". The last two tests pass the parsed objects to the
 * text summary builders in metric and imperial units.
 */
package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** EmXmlForecastReader over the stand-in, and the long texts built from what it read. */
@RunWith(RobolectricTestRunner.class)
public class ForecastReaderTest {

    /**
     * The French feed of the same site differs only in its file ending, so replacing e.xml with
     * f.xml is enough; the French tests show both files come with the sample copy.
     */
    static final String URL_EN = EmWeather.sitecodeToSitecodeUrl("s0000458", "ON");
    static final String URL_FR = URL_EN.replace("e.xml", "f.xml");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    File folder;
    DataServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh folder, so files one test writes or deletes never reach another;
        // the server built on it is stopped in tearDown.
        folder = tmp.getRoot();
        server = new DataServer(folder);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reading as ISO-8859-1 maps every byte to exactly one character, so the regex edits in the
     * tests work on the raw feed text.
     */
    static String sample() throws Exception {
        return new String(Files.readAllBytes(new File(TestData.SAMPLE,
                "dd.weatheroffice.ec.gc.ca/citypage_weather/xml/ON/s0000458_e.xml").toPath()), StandardCharsets.ISO_8859_1);
    }

    /**
     * The assertion on the result comes first, and full_forecast is returned even when the update
     * fails, so the failure test can inspect what is left behind.
     */
    static FullForecast read(String url, boolean expected) {
        EmXmlForecastReader reader = new EmXmlForecastReader(url);
        assertEquals(expected, reader.updateForecast());
        return reader.full_forecast;
    }

    @Test
    public void englishFeedFillsAllParts() throws Exception {
        TestData.copySample(folder);
        FullForecast f = read(URL_EN, true);

        CurrentConditions c = f.current;
        // Empty fields stay empty strings, so "-8||101.2" shows this feed gives a wind chill and
        // no humidex.
        assertEquals("11|16|Light Snow|-2.4|-8||101.2|falling|8.1|82|22|NW",
                String.join("|", c.hour, c.icon_code, c.condition, c.temp, c.windchill, c.humidex, c.pressure,
                        c.pressure_tendency, c.visibility, c.rel_humidity, c.wind, c.wind_direction));
        assertEquals("FREEZING RAIN WARNING  IN EFFECT", f.warning);
        assertEquals("warning", f.warning_type);

        // Nine periods, starting with Today and Tonight and ending with Wednesday.
        assertEquals(9, f.forecasts.size());
        Forecast today = f.forecasts.get(0), tonight = f.forecasts.get(1);
        // Today has no chance of precipitation, no low and no wind chill, so those fields are
        // empty, while uv holds the whole sentence.
        assertEquals("Today|Mainly cloudy|03||3||15|W||UV index 1 or low.|75",
                String.join("|", today.time_period, today.condition, today.icon_code, today.pop, today.high, today.low,
                        today.wind, today.wind_direction, today.windchill, today.uv, today.rel_humidity));
        assertEquals("Tonight|Periods of snow|16|60||-5|20|NW|-12||80",
                String.join("|", tonight.time_period, tonight.condition, tonight.icon_code, tonight.pop, tonight.high,
                        tonight.low, tonight.wind, tonight.wind_direction, tonight.windchill, tonight.uv, tonight.rel_humidity));
        assertEquals("Wednesday", f.forecasts.get(8).time_period);

        ExtraForecastInfo e = f.extra;
        assertEquals("Saturday December 15, 2012 at 11:00 EST|07:46|16:42|4.1|-1.3|1.2mm",
                String.join("|", e.forecast_time, e.sunrise, e.sunset, e.yesterday_high, e.yesterday_low, e.yesterday_percipitation));
        assertEquals("14.4|-23.9|0.6|-6.1|-2.8|43.0|26.7|20.3|26.7mm|25.0",
                String.join("|", e.record_max, e.record_min, e.normal_max, e.normal_min, e.normal_mean, e.normal_pop,
                        e.max_rain, e.max_snow, e.max_percipitation, e.max_snow_on_ground));
        assertEquals("Toronto Pearson Int'l Airport|yyz|43.68N|79.63W",
                String.join("|", e.station, e.station_code, e.station_lat, e.station_lon));
    }

    @Test
    public void frenchFeedKeepsItsAccentsAndNames() throws Exception {
        TestData.copySample(folder);
        FullForecast f = read(URL_FR, true);

        // French wording comes through unchanged: accented words, NO as the direction letters and
        // the French period names; the hour field matches the English feed.
        assertEquals("Neige faible|à la baisse|NO|11", String.join("|", f.current.condition,
                f.current.pressure_tendency, f.current.wind_direction, f.current.hour));
        assertEquals("AVERTISSEMENT DE PLUIE VERGLAÇANTE  EN VIGUEUR", f.warning);
        assertEquals("warning", f.warning_type);
        assertEquals("Aéroport int. Pearson de Toronto", f.extra.station);
        assertEquals("samedi 15 décembre 2012 à 11h00 HNE", f.extra.forecast_time);
        assertEquals("Aujourd'hui|Nuageux avec percées de soleil|Indice UV de 1 ou bas.",
                String.join("|", f.forecasts.get(0).time_period, f.forecasts.get(0).condition, f.forecasts.get(0).uv));
        assertEquals("Ce soir et cette nuit", f.forecasts.get(1).time_period);
        assertEquals("Dimanche soir et nuit", f.forecasts.get(3).time_period);
    }

    @Test
    public void feedWithoutWarningsGivesEmptyWarning() throws Exception {
        // (?s) lets .* cross line ends, and being greedy it spans from the opening warnings tag to
        // the last closing one, so every warning is removed and an empty element is left.
        String body = sample().replaceAll("(?s)<warnings .*</warnings>", "<warnings/>");
        TestData.write(folder, URL_EN, body);
        FullForecast f = read(URL_EN, true);

        // With no warnings, both warning fields are empty strings rather than null, and the rest
        // of the feed still parses.
        assertEquals("", f.warning);
        assertEquals("", f.warning_type);
        assertEquals("Light Snow", f.current.condition);
    }

    @Test
    public void failuresReturnFalse() throws Exception {
        // 404: every part is there, with "" fields
        FullForecast f = read(URL_EN, false);
        // The concatenation equals "" only if every field is an empty string; a null field would
        // show up as "null".
        assertEquals("", f.current.condition + f.current.hour + f.current.windchill + f.current.visibility);
        assertEquals("", f.extra.station_lat + f.extra.station_lon + f.warning + f.warning_type);
        assertTrue(f.forecasts.isEmpty());

        // broken XML
        TestData.write(folder, URL_EN, sample().substring(0, 3000));
        // The first 3000 characters cut the document short, so parsing fails.
        read(URL_EN, false);

        // a feed whose current conditions are empty is not usable
        TestData.write(folder, URL_EN, sample().replaceAll("(?s)<currentConditions>.*</currentConditions>", "<currentConditions/>"));
        f = read(URL_EN, false);
        // The periods are still filled, so the false result comes from the empty current
        // conditions, not from parsing stopping early.
        assertFalse(f.forecasts.isEmpty());
    }

    @Test
    public void currentSummaryInBothUnits() throws Exception {
        TestData.copySample(folder);
        FullForecast f = read(URL_EN, true);
        Context context = RuntimeEnvironment.getApplication();

        // Metric: a non-empty warning becomes the first line, and the falling tendency is shown as
        // a down arrow after the pressure.
        assertEquals("FREEZING RAIN WARNING  IN EFFECT\nLight Snow, -2.4\u00b0C\nWind: 22km/h (NW)\nHumidity: 82%\n"
                + "Pressure: 101.2kPa \u2193\nVisibility: 8.1km", f.current.getTextSummary(f.warning, context, true));
        // Imperial with an empty warning, which adds no line: -2.4°C is 27.7°F, shown 28; 22 km/h
        // is 13.7 mph, shown 14; 101.2 kPa becomes 1012 with no unit; 8.1 km is 5.0 mi, shown 5.
        assertEquals("Light Snow, 28\u00b0F\nWind: 14mph (NW)\nHumidity: 82%\nPressure: 1012 \u2193\nVisibility: 5mi",
                f.current.getTextSummary("", context, false));
    }

    @Test
    public void forecastSummariesInBothLanguagesAndUnits() throws Exception {
        TestData.copySample(folder);
        FullForecast en = read(URL_EN, true);
        FullForecast fr = read(URL_FR, true);

        // Today has no chance of precipitation, so its summary has no sentence for it, while
        // Tonight below has one.
        assertEquals("Today: Mainly cloudy. High 3\u00b0C. Wind 15km/h (W). UV index 1 or low.",
                en.forecasts.get(0).getTextSummary(true).toString());
        // Imperial: the low of -5°C is 23°F, 20 km/h is 12.4 mph, shown 12, and the wind chill of
        // -12°C is 10.4°F, shown 10.
        assertEquals("Tonight: Periods of snow. Low 23\u00b0F. 60% chance of precipitation. Wind 12mph (NW). Wind chill 10\u00b0F.",
                en.forecasts.get(1).getTextSummary(false).toString());
        assertEquals("Ce soir et cette nuit: Neige intermittente. Minimum -5\u00b0C. 60% de probabilité de précipitations. "
                + "Vents 20km/h (NO). Refroidissement éolien -12\u00b0C.", fr.forecasts.get(1).getTextSummaryFrench(true).toString());
        // The French summary uses French labels and direction letters, O for west; 3°C is 37.4°F,
        // shown 37, and 15 km/h is 9.3 mph, shown 9.
        assertEquals("Aujourd'hui: Nuageux avec percées de soleil. Maximum 37\u00b0F. Vents 9mph (O). Indice UV de 1 ou bas.",
                fr.forecasts.get(0).getTextSummaryFrench(false).toString());
    }
}
