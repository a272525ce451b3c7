/*
 * Builds icon name strings such as "iconsets_bbc_icon26" from weather data for one chosen icon
 * artwork set. The constructor settles the set, either from the string it is given or from the
 * icon_set of a theme read through SharedPreferences and a theme database, and then fills
 * icon_hash_map with numbers in one of two numbering schemes. getCurrentIconString and
 * getForecastIconString either reuse the feed's own icon code or map the condition text to a
 * WeatherIcons value and then to a number. The feed code is translated through
 * env_canada_to_weather_com_int_map for WEATHER_COM sets. The static tables are filled once when
 * the class loads and are shared by every instance.
 */
package com.quatenix.emweather;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance is bound to one icon set, which the constructor chooses and no method here
 * reassigns. Every instance also gets its own icon_hash_map. The static lookup tables are private.
 * After class initialisation the code here only reads them, so all instances see the same
 * text-to-condition and code-to-code mappings whatever set they use.
 */
public class IconMap {

	/**
	 * The artwork sets a caller can pick. iconsetToString turns each constant into the lower-case
	 * name that forms the middle of every returned icon string, and stringToIconSet turns that
	 * name back into the constant. The constructor's switch maps only ENV_CANADA to the ENV_CANADA
	 * numbering and all eleven other sets to WEATHER_COM numbering. Adding a constant therefore
	 * needs a case in that switch, in iconsetToString and in stringToIconSet, or it silently falls
	 * back to ENV_CANADA behaviour and the "envcanada" name.
	 */
	public static enum IconSet 
	{
		ENV_CANADA,
		SEVEN,
		BBC,
		BIHAN,
		CRYSTAL,
		FLAT,
		FLATWHITE,
		GRZANKA,
		KAPSULES,
		LIQUID,
		SAMURIZE,
		SIMPLE
	}
	
	/**
	 * The numbering scheme a set's icon files follow. It picks which half of configIconMap fills
	 * icon_hash_map. It also decides whether a feed icon code is appended as it stands
	 * (ENV_CANADA) or first translated through env_canada_to_weather_com_int_map (WEATHER_COM).
	 * FLAT and FLATWHITE share WEATHER_COM, which is why swapping one set name for the other keeps
	 * the computed number valid.
	 */
	public static enum IconSetType
	{
		ENV_CANADA,
		WEATHER_COM
	}

	/**
	 * Set-independent conditions that sit between condition text and an icon number. The text maps
	 * yield one of these, and icon_hash_map turns it into the number for the instance's numbering.
	 * Many keys collapse onto one value, and some values collapse onto one number. For example
	 * "Mist" and "Fog Patches" both give FOG, and FUNNEL and TORNADO both give 24 in WEATHER_COM
	 * numbering.
	 */
	public static enum WeatherIcons
	{
		STORM,
		WIND_RAIN,
		SNOW_RAIN,
		ICY_SNOW_RAIN,
		ICY_LIGHT_RAIN,
		LIGHT_RAIN,
		ICY_HEAVY_RAIN,
		RAIN,
		HEAVY_RAIN,
		LIGHT_SNOW,
		SNOW,
		CLEAR_HEAVY_SNOW,
		HEAVY_SNOW,
		VERY_HEAVY_SNOW,
		DUST,
		FOG,
		HAZE,
		SMOKE,
		WINDY,
		WINDY_SNOW,
		COLD,
		CLOUDY,
		NIGHT_CLOUDY,
		MOSTLY_CLOUDY,
		NIGHT_MOSTLY_CLOUDY,
		NIGHT_PARTIALLY_CLOUDY,
		HEAVY_LIGHTNING,
		PARTIALLY_CLOUDY,
		NIGHT_CLEAR,
		SUNNY,
		MAINLY_SUNNY,
		NIGHT_LIGHT_CLOUDS,
		LIGHT_CLOUDS,
		HOT,
		LIGHTNING,
		WINDY_HEAVY_SNOW,
		NIGHT_RAIN,
		NIGHT_SNOW,
		NIGHT_STORM,
		/**
		 * The fallback for condition text that is null or has no key in the text maps. Both
		 * branches of configIconMap give it a number, 29 for ENV_CANADA and 48 for WEATHER_COM, so
		 * unmatched text still produces a valid name.
		 */
		NA,
		SUNSHOWER,
		SUN_STORM,
		SUN_RAIN_SNOW,
		ICE_CRYSTALS,
		NIGHT_SNOW_RAIN,
		CLEARING,
		NIGHT_CLEARING,
		DISTANT_RAIN,
		FUNNEL,
		TORNADO,
		HAIL,
		INCREASING_CLOUD,
		NIGHT_INCREASING_CLOUD,
		FREEZING_RAIN
	}

	/**
	 * The set fixed at construction. It supplies the middle name part of every string the icon
	 * methods return, and it is checked against FLATWHITE when a caller asks for the non-white
	 * variant.
	 */
	private IconSet icon_set;
	/**
	 * The initial ENV_CANADA value is always overwritten by the constructor's switch before
	 * configIconMap reads this field. The initialiser only matters if that order were changed.
	 */
	private IconSetType icon_set_type = IconSetType.ENV_CANADA;
	/**
	 * Maps each WeatherIcons value to the icon number in this instance's numbering. It is created
	 * in the constructor and filled once by configIconMap. The field is public, so anything that
	 * holds an instance can change it, and those changes affect the text path of both icon
	 * methods.
	 */
	public Map<WeatherIcons, Integer> icon_hash_map;
	/**
	 * Keys are unpadded decimal strings from "0" to "48" plus "na", and the values follow
	 * WEATHER_COM numbering. Several codes share a value: "0", "3", "17" and "35" all give STORM,
	 * and "6" and "18" both give HAIL.
	 */
	private static final Map<String, WeatherIcons> weather_com_int_map;
    static
    {
		weather_com_int_map = new HashMap<String,WeatherIcons>();
		weather_com_int_map.put("0", WeatherIcons.STORM);
		weather_com_int_map.put("1", WeatherIcons.WIND_RAIN);
		weather_com_int_map.put("2", WeatherIcons.WIND_RAIN);
		weather_com_int_map.put("3", WeatherIcons.STORM);
		weather_com_int_map.put("4", WeatherIcons.HEAVY_LIGHTNING);
		weather_com_int_map.put("5", WeatherIcons.SNOW_RAIN);
		weather_com_int_map.put("6", WeatherIcons.HAIL);
		weather_com_int_map.put("7", WeatherIcons.ICY_SNOW_RAIN);
		weather_com_int_map.put("8", WeatherIcons.ICY_LIGHT_RAIN);
		weather_com_int_map.put("9", WeatherIcons.LIGHT_RAIN);
		weather_com_int_map.put("10", WeatherIcons.ICY_HEAVY_RAIN);
		weather_com_int_map.put("11", WeatherIcons.RAIN);
		weather_com_int_map.put("12", WeatherIcons.HEAVY_RAIN);
		weather_com_int_map.put("13", WeatherIcons.LIGHT_SNOW);
		weather_com_int_map.put("14", WeatherIcons.SNOW);
		weather_com_int_map.put("15", WeatherIcons.CLEAR_HEAVY_SNOW);
		weather_com_int_map.put("16", WeatherIcons.HEAVY_SNOW);
		weather_com_int_map.put("17", WeatherIcons.STORM);
		weather_com_int_map.put("18", WeatherIcons.HAIL);
		weather_com_int_map.put("19", WeatherIcons.DUST);
		weather_com_int_map.put("20", WeatherIcons.FOG);
		weather_com_int_map.put("21", WeatherIcons.HAZE);
		weather_com_int_map.put("22", WeatherIcons.SMOKE);
		weather_com_int_map.put("23", WeatherIcons.WINDY);
		weather_com_int_map.put("24", WeatherIcons.WINDY);
		weather_com_int_map.put("25", WeatherIcons.COLD);
		weather_com_int_map.put("26", WeatherIcons.CLOUDY);
		weather_com_int_map.put("27", WeatherIcons.NIGHT_CLOUDY);
		weather_com_int_map.put("28", WeatherIcons.MOSTLY_CLOUDY);
		weather_com_int_map.put("29", WeatherIcons.NIGHT_PARTIALLY_CLOUDY);
		weather_com_int_map.put("30", WeatherIcons.PARTIALLY_CLOUDY);
		weather_com_int_map.put("31", WeatherIcons.NIGHT_CLEAR);
		weather_com_int_map.put("32", WeatherIcons.SUNNY);
		weather_com_int_map.put("33", WeatherIcons.NIGHT_LIGHT_CLOUDS);
		weather_com_int_map.put("34", WeatherIcons.LIGHT_CLOUDS);
		weather_com_int_map.put("35", WeatherIcons.STORM);
		weather_com_int_map.put("36", WeatherIcons.HOT);
		weather_com_int_map.put("37", WeatherIcons.SUN_STORM);
		weather_com_int_map.put("38", WeatherIcons.LIGHTNING);
		weather_com_int_map.put("39", WeatherIcons.SUNSHOWER);
		weather_com_int_map.put("40", WeatherIcons.HEAVY_RAIN);
		weather_com_int_map.put("41", WeatherIcons.HEAVY_SNOW);
		weather_com_int_map.put("42", WeatherIcons.HEAVY_SNOW);
		weather_com_int_map.put("43", WeatherIcons.WINDY_HEAVY_SNOW);
		weather_com_int_map.put("44", WeatherIcons.PARTIALLY_CLOUDY);
		weather_com_int_map.put("45", WeatherIcons.NIGHT_RAIN);
		weather_com_int_map.put("46", WeatherIcons.NIGHT_SNOW);
		weather_com_int_map.put("47", WeatherIcons.NIGHT_STORM);
		// Both "48" and the literal "na" resolve to NA, so either form of the code lands on the
		// same condition.
		weather_com_int_map.put("48", WeatherIcons.NA);
		weather_com_int_map.put("na", WeatherIcons.NA);
    }
	/**
	 * Keys are two-digit, zero-padded strings from "00" to "45", so an unpadded "6" would find
	 * nothing while "06" finds LIGHT_RAIN. Lookups are exact string matches, as with every HashMap
	 * key in this class.
	 */
	private static final Map<String, WeatherIcons> env_canada_int_map;
    static
    {
		env_canada_int_map = new HashMap<String,WeatherIcons>();
		env_canada_int_map.put("00", WeatherIcons.SUNNY); //00
		env_canada_int_map.put("01", WeatherIcons.MAINLY_SUNNY); //01
		env_canada_int_map.put("02", WeatherIcons.PARTIALLY_CLOUDY); //02
		env_canada_int_map.put("03", WeatherIcons.MOSTLY_CLOUDY); //03
		env_canada_int_map.put("04", WeatherIcons.INCREASING_CLOUD); //04
		env_canada_int_map.put("05", WeatherIcons.CLEARING); //05
		env_canada_int_map.put("06", WeatherIcons.LIGHT_RAIN); //06
		env_canada_int_map.put("07", WeatherIcons.SNOW_RAIN); //07
		env_canada_int_map.put("08", WeatherIcons.LIGHT_SNOW); //08
		env_canada_int_map.put("09", WeatherIcons.SUN_STORM); //09
		env_canada_int_map.put("10", WeatherIcons.CLOUDY); //10
		env_canada_int_map.put("11", WeatherIcons.DISTANT_RAIN); //11
		env_canada_int_map.put("12", WeatherIcons.LIGHT_RAIN); //12
		env_canada_int_map.put("13", WeatherIcons.HEAVY_RAIN); //13
		env_canada_int_map.put("14", WeatherIcons.FREEZING_RAIN); //14
		env_canada_int_map.put("15", WeatherIcons.SNOW_RAIN); //15
		env_canada_int_map.put("16", WeatherIcons.LIGHT_SNOW); //16
		env_canada_int_map.put("17", WeatherIcons.SNOW); //17
		env_canada_int_map.put("18", WeatherIcons.HEAVY_SNOW); //18
		env_canada_int_map.put("19", WeatherIcons.STORM); //19
		env_canada_int_map.put("20", WeatherIcons.CLOUDY); //20
		env_canada_int_map.put("21", WeatherIcons.CLOUDY); //21
		env_canada_int_map.put("22", WeatherIcons.CLOUDY); //22
		env_canada_int_map.put("23", WeatherIcons.HAZE); //23
		env_canada_int_map.put("24", WeatherIcons.FOG); //24
		env_canada_int_map.put("25", WeatherIcons.WINDY_SNOW); //25
		env_canada_int_map.put("26", WeatherIcons.ICE_CRYSTALS); //26
		env_canada_int_map.put("27", WeatherIcons.HAIL); //27
		env_canada_int_map.put("28", WeatherIcons.LIGHT_RAIN); //28
		// Code "29" resolves to NA. It is the same code that getCurrentIconString refuses to
		// append directly, sending such readings to the text lookup instead.
		env_canada_int_map.put("29", WeatherIcons.NA); //29
		env_canada_int_map.put("30", WeatherIcons.NIGHT_CLEAR); //30
		env_canada_int_map.put("31", WeatherIcons.NIGHT_PARTIALLY_CLOUDY); //31
		env_canada_int_map.put("32", WeatherIcons.NIGHT_PARTIALLY_CLOUDY); //32
		env_canada_int_map.put("33", WeatherIcons.NIGHT_MOSTLY_CLOUDY); //33
		env_canada_int_map.put("34", WeatherIcons.NIGHT_INCREASING_CLOUD); //34
		env_canada_int_map.put("35", WeatherIcons.NIGHT_CLEARING); //35
		env_canada_int_map.put("36", WeatherIcons.NIGHT_RAIN); //36
		env_canada_int_map.put("37", WeatherIcons.NIGHT_SNOW_RAIN); //37
		env_canada_int_map.put("38", WeatherIcons.NIGHT_SNOW); //38
		env_canada_int_map.put("39", WeatherIcons.NIGHT_STORM); //39
		env_canada_int_map.put("40", WeatherIcons.WINDY_HEAVY_SNOW); //40
		env_canada_int_map.put("41", WeatherIcons.FUNNEL); //41
		env_canada_int_map.put("42", WeatherIcons.TORNADO); //42
		env_canada_int_map.put("43", WeatherIcons.WINDY); //43
		env_canada_int_map.put("44", WeatherIcons.SMOKE); //44
		env_canada_int_map.put("45", WeatherIcons.DUST); //45
		env_canada_int_map.put("",   WeatherIcons.NA);
    }	
    /**
     * Translates a two-digit ENV_CANADA icon code into the WEATHER_COM number as a two-digit
     * string. Both icon methods use it whenever icon_set_type is WEATHER_COM. Values are stored
     * already padded, for example "09" and "06", so the callers append them without the padding
     * step the text path applies. A key must match exactly, zero included.
     */
    private static final Map<String, String> env_canada_to_weather_com_int_map;
    static
    {
    	env_canada_to_weather_com_int_map = new HashMap<String,String>();
    	env_canada_to_weather_com_int_map.put("00","32"); //00
    	// Codes "01", "02", "04" and "05" all translate to "30". WEATHER_COM sets therefore draw
    	// one icon for all four of them, while the ENV_CANADA set keeps four distinct files.
    	env_canada_to_weather_com_int_map.put("01","30"); //01
    	env_canada_to_weather_com_int_map.put("02","30"); //02
    	env_canada_to_weather_com_int_map.put("03","28"); //03
    	env_canada_to_weather_com_int_map.put("04","30"); //04
    	env_canada_to_weather_com_int_map.put("05","30"); //05
    	env_canada_to_weather_com_int_map.put("06","09"); //06
    	env_canada_to_weather_com_int_map.put("07","05"); //07
    	env_canada_to_weather_com_int_map.put("08","13"); //08
    	env_canada_to_weather_com_int_map.put("09","37"); //09
    	env_canada_to_weather_com_int_map.put("10","26"); //10
    	env_canada_to_weather_com_int_map.put("11","09"); //11
    	env_canada_to_weather_com_int_map.put("12","09"); //12
    	env_canada_to_weather_com_int_map.put("13","12"); //13
    	env_canada_to_weather_com_int_map.put("14","10"); //14
    	env_canada_to_weather_com_int_map.put("15","10"); //15
    	env_canada_to_weather_com_int_map.put("16","13"); //16
    	env_canada_to_weather_com_int_map.put("17","14"); //17
    	env_canada_to_weather_com_int_map.put("18","41"); //18
    	env_canada_to_weather_com_int_map.put("19","35"); //19
    	env_canada_to_weather_com_int_map.put("20","26"); //20
    	env_canada_to_weather_com_int_map.put("21","26"); //21
    	env_canada_to_weather_com_int_map.put("22","26"); //22
    	env_canada_to_weather_com_int_map.put("23","21"); //23
    	env_canada_to_weather_com_int_map.put("24","20"); //24
    	env_canada_to_weather_com_int_map.put("25","43"); //25
    	env_canada_to_weather_com_int_map.put("26","15"); //26
    	env_canada_to_weather_com_int_map.put("27","06"); //27
    	env_canada_to_weather_com_int_map.put("28","09"); //28
    	// Code "29" translates to "48", which is also the number configIconMap gives NA in the
    	// WEATHER_COM branch. That only happens in the forecast path, because the current path
    	// never translates "29".
    	env_canada_to_weather_com_int_map.put("29","48"); //29
    	env_canada_to_weather_com_int_map.put("30","31"); //30
    	env_canada_to_weather_com_int_map.put("31","29"); //31
    	env_canada_to_weather_com_int_map.put("32","29"); //32
    	env_canada_to_weather_com_int_map.put("33","27"); //33
    	env_canada_to_weather_com_int_map.put("34","27"); //34
    	env_canada_to_weather_com_int_map.put("35","29"); //35
    	env_canada_to_weather_com_int_map.put("36","45"); //36
    	env_canada_to_weather_com_int_map.put("37","46"); //37
    	env_canada_to_weather_com_int_map.put("38","46"); //38
    	env_canada_to_weather_com_int_map.put("39","47"); //39
    	env_canada_to_weather_com_int_map.put("40","43"); //40
    	env_canada_to_weather_com_int_map.put("41","24"); //41
    	env_canada_to_weather_com_int_map.put("42","24"); //42
    	env_canada_to_weather_com_int_map.put("43","24"); //43
    	env_canada_to_weather_com_int_map.put("44","22"); //44
    	env_canada_to_weather_com_int_map.put("45","19"); //45
    	env_canada_to_weather_com_int_map.put("","48");
    }
    
    /**
     * Maps current-condition text to WeatherIcons by exact, case-sensitive key, with English and
     * French entries side by side. Keys beginning with "Night " are reached when
     * getCurrentIconString adds that prefix at night to text found in
     * current_condition_night_list. Text not present here falls back to NA in the caller.
     */
    private static final Map<String, WeatherIcons> env_canada_current_map;
    static
    {
    	env_canada_current_map = new HashMap<String,WeatherIcons>();
    	env_canada_current_map.put("Blowing Snow", WeatherIcons.WINDY_HEAVY_SNOW);
    	// Bare "Clear" already gives NIGHT_CLEAR, so the night prefix makes no difference for it.
    	// "Sunny" differs: it gives SUNNY by day, while at night the prefixed "Night Sunny" gives
    	// NIGHT_CLEAR.
    	env_canada_current_map.put("Clear", WeatherIcons.NIGHT_CLEAR);
    	env_canada_current_map.put("Night Clear", WeatherIcons.NIGHT_CLEAR);
    	env_canada_current_map.put("Cloudy", WeatherIcons.CLOUDY);
    	env_canada_current_map.put("Night Cloudy", WeatherIcons.NIGHT_CLOUDY);
    	env_canada_current_map.put("Decreasing Cloud", WeatherIcons.CLEARING);
    	env_canada_current_map.put("Night Decreasing Cloud", WeatherIcons.NIGHT_CLEARING);
    	env_canada_current_map.put("Distant Precipitation", WeatherIcons.DISTANT_RAIN);
    	env_canada_current_map.put("Drifting Snow", WeatherIcons.WINDY_SNOW);
    	env_canada_current_map.put("Drizzle", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Dust", WeatherIcons.DUST);
    	env_canada_current_map.put("Dust Devils", WeatherIcons.FUNNEL);
    	env_canada_current_map.put("Fog", WeatherIcons.FOG);
    	env_canada_current_map.put("Fog Bank Near Station", WeatherIcons.FOG);
    	env_canada_current_map.put("Fog Depositing Ice", WeatherIcons.HAIL);
    	env_canada_current_map.put("Fog Patches", WeatherIcons.FOG);
    	env_canada_current_map.put("Freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_current_map.put("Freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_current_map.put("Funnel Cloud", WeatherIcons.TORNADO);
    	env_canada_current_map.put("Hail", WeatherIcons.HAIL);
    	env_canada_current_map.put("Haze", WeatherIcons.HAZE);
    	env_canada_current_map.put("Heavy Blowing Snow", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_current_map.put("Heavy Drifting Snow", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_current_map.put("Heavy Drizzle", WeatherIcons.HEAVY_RAIN);
    	env_canada_current_map.put("Heavy Hail", WeatherIcons.HAIL);
    	env_canada_current_map.put("Heavy Mixed Rain and Drizzle", WeatherIcons.HEAVY_RAIN);
    	env_canada_current_map.put("Heavy Mixed Rain and Snow Shower", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_current_map.put("Heavy Rain", WeatherIcons.HEAVY_RAIN);
    	env_canada_current_map.put("Heavy Rain and Snow", WeatherIcons.SNOW_RAIN);
    	env_canada_current_map.put("Heavy Rainshower", WeatherIcons.HEAVY_RAIN);
    	env_canada_current_map.put("Heavy Snow", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_current_map.put("Heavy Snow Pellets", WeatherIcons.HAIL);
    	env_canada_current_map.put("Heavy Snowshower", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_current_map.put("Heavy Thunderstorm with Hail", WeatherIcons.HAIL);
    	env_canada_current_map.put("Heavy Thunderstorm with Rain", WeatherIcons.STORM);
    	env_canada_current_map.put("Ice Crystals", WeatherIcons.ICE_CRYSTALS);
    	env_canada_current_map.put("Ice Pellets", WeatherIcons.HAIL);
    	env_canada_current_map.put("Increasing Cloud", WeatherIcons.INCREASING_CLOUD);
    	env_canada_current_map.put("Night Increasing Cloud", WeatherIcons.NIGHT_INCREASING_CLOUD);
    	env_canada_current_map.put("Light Drizzle", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Light Freezing Drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_current_map.put("Light Freezing Rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_current_map.put("Light Rain", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Light Rainshower", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Light Snow", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Light Snow Pellets", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Light Snowshower", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Lightning Visible", WeatherIcons.LIGHTNING);
    	env_canada_current_map.put("Mainly Clear", WeatherIcons.NIGHT_LIGHT_CLOUDS);
    	env_canada_current_map.put("Night Mainly Clear", WeatherIcons.NIGHT_LIGHT_CLOUDS);
    	// By day "Mainly Sunny" gives PARTIALLY_CLOUDY, which is 1 and so "icon01" in ENV_CANADA
    	// numbering. At night it becomes "Night Mainly Sunny", giving NIGHT_LIGHT_CLOUDS and
    	// "icon31".
    	env_canada_current_map.put("Mainly Sunny", WeatherIcons.PARTIALLY_CLOUDY);
    	env_canada_current_map.put("Night Mainly Sunny", WeatherIcons.NIGHT_LIGHT_CLOUDS);
    	env_canada_current_map.put("Mist", WeatherIcons.FOG);
    	env_canada_current_map.put("Mixed Rain and Drizzle", WeatherIcons.RAIN);
    	env_canada_current_map.put("Mixed Rain and Snow Shower", WeatherIcons.SNOW_RAIN);
    	env_canada_current_map.put("Mostly Cloudy", WeatherIcons.MOSTLY_CLOUDY);
    	env_canada_current_map.put("Night Mostly Cloudy", WeatherIcons.NIGHT_MOSTLY_CLOUDY);
    	env_canada_current_map.put("Not Reported", WeatherIcons.NA);
    	env_canada_current_map.put("Partly Cloudy", WeatherIcons.PARTIALLY_CLOUDY);
    	env_canada_current_map.put("Night Partly Cloudy", WeatherIcons.NIGHT_PARTIALLY_CLOUDY);
    	env_canada_current_map.put("Rain", WeatherIcons.RAIN);
    	env_canada_current_map.put("Rain and Snow", WeatherIcons.SNOW_RAIN);
    	env_canada_current_map.put("Rainshower", WeatherIcons.RAIN);
    	env_canada_current_map.put("Recent Drizzle", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Recent Dust or Sand Storm", WeatherIcons.DUST);
    	env_canada_current_map.put("Recent Fog", WeatherIcons.FOG);
    	env_canada_current_map.put("Recent Freezing Precipitation", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_current_map.put("Recent Hail", WeatherIcons.HAIL);
    	env_canada_current_map.put("Recent Rain", WeatherIcons.RAIN);
    	env_canada_current_map.put("Recent Rain and Snow", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_current_map.put("Recent Rainshower", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Recent Snow", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Recent Snowshower", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Recent Thunderstorm", WeatherIcons.STORM);
    	env_canada_current_map.put("Recent Thunderstorm with Hail", WeatherIcons.STORM);
    	env_canada_current_map.put("Recent Thunderstorm with Heavy Hail", WeatherIcons.HAIL);
    	env_canada_current_map.put("Recent Thunderstorm with Heavy Rain", WeatherIcons.STORM);
    	env_canada_current_map.put("Recent Thunderstorm with Rain", WeatherIcons.STORM);
    	env_canada_current_map.put("Sand or Dust Storm", WeatherIcons.DUST);
    	env_canada_current_map.put("Recent Sand or Dust Storm", WeatherIcons.DUST);
    	env_canada_current_map.put("Severe Sand or Dust Storm", WeatherIcons.DUST);
    	env_canada_current_map.put("Shallow Fog", WeatherIcons.FOG);
    	env_canada_current_map.put("Smoke", WeatherIcons.SMOKE);
    	env_canada_current_map.put("Snow", WeatherIcons.SNOW);
    	env_canada_current_map.put("Snow Crystals", WeatherIcons.HAIL);
    	env_canada_current_map.put("Snow Grains", WeatherIcons.HAIL);
    	env_canada_current_map.put("Squalls", WeatherIcons.WINDY);
    	env_canada_current_map.put("Sunny", WeatherIcons.SUNNY);
    	env_canada_current_map.put("Night Sunny", WeatherIcons.NIGHT_CLEAR);
    	env_canada_current_map.put("Thunderstorm with Hail", WeatherIcons.HAIL);
    	env_canada_current_map.put("Thunderstorm with Rain", WeatherIcons.STORM);
    	env_canada_current_map.put("Thunderstorm with Sand or Dust Storm", WeatherIcons.STORM);
    	env_canada_current_map.put("Thunderstorm without Precipitation", WeatherIcons.LIGHTNING);
    	env_canada_current_map.put("Tornado", WeatherIcons.TORNADO);
    	env_canada_current_map.put("None", WeatherIcons.NA);
      //French
    	env_canada_current_map.put("Poudrerie haute", WeatherIcons.WINDY_HEAVY_SNOW);
    	// French text is looked up in this same map, so the current path resolves it without any
    	// language setting in this class.
    	env_canada_current_map.put("Dégagé", WeatherIcons.NIGHT_CLEAR);
    	env_canada_current_map.put("Nuit Dégagé", WeatherIcons.NIGHT_CLEAR);
    	env_canada_current_map.put("Nuageux", WeatherIcons.CLOUDY);
    	env_canada_current_map.put("Nuit Nuageux", WeatherIcons.NIGHT_CLOUDY);
    	env_canada_current_map.put("Nébulosité décroissante", WeatherIcons.CLEARING);
    	env_canada_current_map.put("Nuit Nébulosité décroissante", WeatherIcons.NIGHT_CLEARING);
    	env_canada_current_map.put("Précipitations éloignées", WeatherIcons.DISTANT_RAIN);
    	env_canada_current_map.put("Poudrerie basse", WeatherIcons.WINDY_SNOW);
    	env_canada_current_map.put("Bruine", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Poussière", WeatherIcons.DUST);
    	env_canada_current_map.put("Tourbillons de poussière", WeatherIcons.FUNNEL);
    	env_canada_current_map.put("Brouillard", WeatherIcons.FOG);
    	env_canada_current_map.put("Banc de brouillard à proximité de la station", WeatherIcons.FOG);
    	env_canada_current_map.put("Brouillard déposant de la glace", WeatherIcons.HAIL);
    	env_canada_current_map.put("Bancs de brouillard", WeatherIcons.FOG);
    	env_canada_current_map.put("Bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_current_map.put("Pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_current_map.put("Entonnoir nuageux", WeatherIcons.TORNADO);
    	env_canada_current_map.put("Grêle", WeatherIcons.HAIL);
    	env_canada_current_map.put("Brume sèche", WeatherIcons.HAZE);
    	env_canada_current_map.put("Forte poudrerie haute", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_current_map.put("Forte poudrerie basse", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_current_map.put("Bruine forte", WeatherIcons.HEAVY_RAIN);
    	env_canada_current_map.put("Forte grêle", WeatherIcons.HAIL);
    	env_canada_current_map.put("Pluie et bruine fortes mélangées", WeatherIcons.HEAVY_RAIN);
    	env_canada_current_map.put("Forte averse de pluie et neige mélangées", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_current_map.put("Pluie forte", WeatherIcons.HEAVY_RAIN);
    	env_canada_current_map.put("Pluie et neige fortes", WeatherIcons.SNOW_RAIN);
    	env_canada_current_map.put("Forte averse de pluie", WeatherIcons.HEAVY_RAIN);
    	env_canada_current_map.put("Neige forte", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_current_map.put("Neige roulée forte", WeatherIcons.HAIL);
    	env_canada_current_map.put("Forte averse de neige", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_current_map.put("Orage fort avec grêle", WeatherIcons.HAIL);
    	env_canada_current_map.put("Orage fort avec pluie", WeatherIcons.STORM);
    	env_canada_current_map.put("Cristaux de glace", WeatherIcons.ICE_CRYSTALS);
    	env_canada_current_map.put("Granules de glace", WeatherIcons.HAIL);
    	env_canada_current_map.put("Nébulosité croissante", WeatherIcons.INCREASING_CLOUD);
    	env_canada_current_map.put("Nuit Nébulosité croissante", WeatherIcons.NIGHT_INCREASING_CLOUD);
    	env_canada_current_map.put("Bruine faible", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Faible bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_current_map.put("Faible pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_current_map.put("Pluie faible", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Faible averse de pluie", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Neige faible", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Neige roulée faible", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Faible averse de neige", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Foudre visible", WeatherIcons.LIGHTNING);
    	env_canada_current_map.put("Généralement dégagé", WeatherIcons.NIGHT_LIGHT_CLOUDS);
    	env_canada_current_map.put("Nuit Généralement dégagé", WeatherIcons.NIGHT_LIGHT_CLOUDS);
    	env_canada_current_map.put("Généralement ensoleillé", WeatherIcons.PARTIALLY_CLOUDY);
    	env_canada_current_map.put("Nuit Généralement ensoleillé", WeatherIcons.NIGHT_LIGHT_CLOUDS);
    	env_canada_current_map.put("Brume", WeatherIcons.FOG);
    	env_canada_current_map.put("Pluie et bruine mélangées", WeatherIcons.RAIN);
    	env_canada_current_map.put("Averse de pluie et neige mélangées", WeatherIcons.SNOW_RAIN);
    	env_canada_current_map.put("Généralement nuageux", WeatherIcons.MOSTLY_CLOUDY);
    	env_canada_current_map.put("Nuit Généralement nuageux", WeatherIcons.NIGHT_MOSTLY_CLOUDY);
    	env_canada_current_map.put("Non signalé", WeatherIcons.NA);
    	env_canada_current_map.put("Partiellement nuageux", WeatherIcons.PARTIALLY_CLOUDY);
    	env_canada_current_map.put("Nuit Partiellement nuageux", WeatherIcons.NIGHT_PARTIALLY_CLOUDY);
    	env_canada_current_map.put("Pluie", WeatherIcons.RAIN);
    	env_canada_current_map.put("Pluie et neige", WeatherIcons.SNOW_RAIN);
    	env_canada_current_map.put("Averse de pluie", WeatherIcons.RAIN);
    	env_canada_current_map.put("Récente bruine", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Récente tempête de poussière ou de sable", WeatherIcons.DUST);
    	env_canada_current_map.put("Récent brouillard", WeatherIcons.FOG);
    	env_canada_current_map.put("Récentes précipitations verglaçantes", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_current_map.put("Récente grêle", WeatherIcons.HAIL);
    	env_canada_current_map.put("Récente pluie", WeatherIcons.RAIN);
    	env_canada_current_map.put("Récentes neige et pluie", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_current_map.put("Récente averse de pluie", WeatherIcons.LIGHT_RAIN);
    	env_canada_current_map.put("Récente neige", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Récente averse de neige", WeatherIcons.LIGHT_SNOW);
    	env_canada_current_map.put("Récent orage", WeatherIcons.STORM);
    	env_canada_current_map.put("Récent orage avec grêle", WeatherIcons.STORM);
    	env_canada_current_map.put("Récent orage avec forte grêle", WeatherIcons.HAIL);
    	env_canada_current_map.put("Récent orage avec forte pluie", WeatherIcons.STORM);
    	env_canada_current_map.put("Récent orage avec pluie", WeatherIcons.STORM);
    	// This key was already put with the same value a few lines earlier. HashMap.put replaces
    	// the entry with an identical value, so the map is unchanged.
    	env_canada_current_map.put("Récente tempête de poussière ou de sable", WeatherIcons.DUST);
    	env_canada_current_map.put("Tempête de poussière ou de sable", WeatherIcons.DUST);
    	env_canada_current_map.put("Forte tempête de poussière ou de sable", WeatherIcons.DUST);
    	env_canada_current_map.put("Couches minces de brouillard", WeatherIcons.FOG);
    	env_canada_current_map.put("Fumée", WeatherIcons.SMOKE);
    	env_canada_current_map.put("Neige", WeatherIcons.SNOW);
    	env_canada_current_map.put("Cristaux de neige", WeatherIcons.HAIL);
    	env_canada_current_map.put("Neige en grains", WeatherIcons.HAIL);
    	env_canada_current_map.put("Grains", WeatherIcons.WINDY);
    	env_canada_current_map.put("Ensoleillé", WeatherIcons.SUNNY);
    	env_canada_current_map.put("Nuit Ensoleillé", WeatherIcons.NIGHT_CLEAR);
    	env_canada_current_map.put("Orage avec grêle", WeatherIcons.HAIL);
    	env_canada_current_map.put("Orage avec pluie", WeatherIcons.STORM);
    	env_canada_current_map.put("Orage avec tempête de sable ou de poussière", WeatherIcons.STORM);
    	env_canada_current_map.put("Orage sans précipitations", WeatherIcons.LIGHTNING);
    	env_canada_current_map.put("Tornade", WeatherIcons.TORNADO);
    	env_canada_current_map.put("Aucune", WeatherIcons.NA);
    }

    /**
     * Maps forecast text to WeatherIcons by exact, case-sensitive key, again with English and
     * French entries in one map. getForecastIconString consults it only when the forecast has no
     * icon code. Null text or a missing key yields NA there. Where the same key is put twice, the
     * later put is the one that stays.
     */
    private static final Map<String, WeatherIcons> env_canada_forecast_map;
    static
    {
    	env_canada_forecast_map = new HashMap<String,WeatherIcons>();
    	env_canada_forecast_map.put("A few clouds", WeatherIcons.PARTIALLY_CLOUDY);
    	env_canada_forecast_map.put("Night A few clouds", WeatherIcons.NIGHT_LIGHT_CLOUDS);
    	env_canada_forecast_map.put("A few flurries", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("A few flurries mixed with ice pellets", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("A few flurries or rain showers", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("A few flurries or thundershowers", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("A few rain showers or flurries", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("A few rain showers or wet flurries", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("A few showers", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("A few showers or drizzle", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("A few showers or thundershowers", WeatherIcons.SUN_STORM);
    	env_canada_forecast_map.put("A few showers or thunderstorms", WeatherIcons.SUN_STORM);
    	env_canada_forecast_map.put("A few thundershowers", WeatherIcons.SUN_STORM);
    	env_canada_forecast_map.put("A few thunderstorms", WeatherIcons.SUN_STORM);
    	env_canada_forecast_map.put("A few wet flurries", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("A few wet flurries or rain showers", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("A mix of sun and cloud", WeatherIcons.LIGHT_CLOUDS);
    	// "Blizzard" is put again in the French block with the same WINDY_HEAVY_SNOW value, so the
    	// repeat leaves the entry as it is.
    	env_canada_forecast_map.put("Blizzard", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Chance of drizzle", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Chance of drizzle mixed with freezing drizzle", WeatherIcons.ICY_LIGHT_RAIN);
    	env_canada_forecast_map.put("Chance of drizzle mixed with rain", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Chance of drizzle or rain", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Chance of flurries", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Chance of flurries at times heavy", WeatherIcons.SNOW);
   	env_canada_forecast_map.put("Chance of flurries mixed with ice pellets", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Chance of flurries or ice pellets", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Chance of flurries or rain showers", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of flurries or thundershowers", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of freezing rain mixed with snow", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of freezing rain or rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of freezing rain or snow", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of light snow", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Chance of light snow and blowing snow", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Chance of light snow mixed with freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of light snow mixed with ice pellets", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Chance of light snow mixed with rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of light snow or freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of light snow or ice pellets", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Chance of light snow or rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of light wet snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of rain", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Chance of rain at times heavy", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Chance of rain mixed with snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of rain or drizzle", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Chance of rain or freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of rain or snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of rain showers or flurries", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of rain showers or wet flurries", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of severe thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Chance of showers", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Chance of showers at times heavy", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Chance of showers at times heavy or thundershowers", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Chance of showers at times heavy or thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Chance of showers or drizzle", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Chance of showers or thundershowers", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Chance of showers or thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Chance of snow", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Chance of snow and blizzard", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Chance of snow mixed with freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of snow mixed with freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Chance of snow mixed with rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of snow or rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of snow squalls", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Chance of thundershowers", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Chance of thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Chance of thunderstorms and possible hail", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Chance of wet flurries", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of wet flurries at times heavy", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of wet flurries or rain showers", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of wet snow", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Chance of wet snow mixed with rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Chance of wet snow or rain", WeatherIcons.SNOW_RAIN);
    	// "Clearing" gives NIGHT_CLEARING by day as well. That is 35 and "icon35" in ENV_CANADA
    	// numbering, and 33 and "icon33" in WEATHER_COM numbering.
    	env_canada_forecast_map.put("Clearing", WeatherIcons.NIGHT_CLEARING);
    	env_canada_forecast_map.put("Night Clearing", WeatherIcons.NIGHT_CLEARING);
    	env_canada_forecast_map.put("Cloudy", WeatherIcons.CLOUDY);
    	env_canada_forecast_map.put("Night Cloudy", WeatherIcons.NIGHT_CLOUDY);
    	// By day "Cloudy periods" gives LIGHT_CLOUDS. At night the caller turns it into "Night
    	// Cloudy periods", which gives NIGHT_MOSTLY_CLOUDY, a heavier-cloud value than the daytime
    	// one.
    	env_canada_forecast_map.put("Cloudy periods", WeatherIcons.LIGHT_CLOUDS);
    	env_canada_forecast_map.put("Night Cloudy periods", WeatherIcons.NIGHT_MOSTLY_CLOUDY);
    	env_canada_forecast_map.put("Cloudy with sunny periods", WeatherIcons.MOSTLY_CLOUDY);
    	env_canada_forecast_map.put("Drizzle", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Drizzle mixed with freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Drizzle mixed with rain", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Drizzle or freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Drizzle or rain", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Flurries", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Flurries at times heavy", WeatherIcons.SNOW);
	env_canada_forecast_map.put("Flurries at times heavy or rain showers", WeatherIcons.SNOW);
	env_canada_forecast_map.put("Flurries mixed with ice pellets", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Flurries or ice pellets", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Flurries or rain showers", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Flurries or thundershowers", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Fog", WeatherIcons.FOG);
    	env_canada_forecast_map.put("Fog developing", WeatherIcons.FOG);
    	env_canada_forecast_map.put("Fog dissipating", WeatherIcons.FOG);
    	env_canada_forecast_map.put("Fog patches", WeatherIcons.FOG);
    	env_canada_forecast_map.put("Freezing drizzle", WeatherIcons.FREEZING_RAIN);
	env_canada_forecast_map.put("Freezing rain", WeatherIcons.FREEZING_RAIN);
	env_canada_forecast_map.put("Freezing rain mixed with ice pellets", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Freezing rain mixed with rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Freezing rain mixed with snow", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Freezing rain or ice pellets", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Freezing rain or rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Freezing rain or snow", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Ice fog", WeatherIcons.ICE_CRYSTALS);
    	env_canada_forecast_map.put("Ice fog developing", WeatherIcons.ICE_CRYSTALS);
    	env_canada_forecast_map.put("Ice fog dissipating", WeatherIcons.ICE_CRYSTALS);
    	env_canada_forecast_map.put("Ice pellet", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Ice pellet mixed with freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Ice pellet mixed with snow", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Ice pellet or freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Ice pellet or snow", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Increasing cloudiness", WeatherIcons.INCREASING_CLOUD);
    	env_canada_forecast_map.put("Night Increasing cloudiness", WeatherIcons.NIGHT_INCREASING_CLOUD);
    	env_canada_forecast_map.put("Increasing clouds", WeatherIcons.INCREASING_CLOUD);
    	env_canada_forecast_map.put("Night Increasing clouds", WeatherIcons.NIGHT_INCREASING_CLOUD);
    	env_canada_forecast_map.put("Light snow", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Light snow and blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Light snow and blizzard and blowing snow", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Light snow and blowing snow", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Light snow mixed with freezing drizzle", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Light snow mixed with freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Light snow mixed with ice pellets", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Light snow mixed with rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Light snow or freezing drizzle", WeatherIcons.SNOW_RAIN);
	env_canada_forecast_map.put("Light snow or freezing rain", WeatherIcons.SNOW_RAIN);
  	env_canada_forecast_map.put("Light snow or ice pellets", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Light snow or rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Light wet snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Light wet snow or rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Local snow squalls", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Near blizzard", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Overcast", WeatherIcons.CLOUDY);
    	env_canada_forecast_map.put("Night Overcast", WeatherIcons.NIGHT_CLOUDY);
    	env_canada_forecast_map.put("Periods of drizzle", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Periods of drizzle mixed with freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of drizzle mixed with rain", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Periods of drizzle or freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of drizzle or rain", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Periods of freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of freezing drizzle or drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of freezing drizzle or rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of freezing rain mixed with ice pellets", WeatherIcons.FREEZING_RAIN);
   	env_canada_forecast_map.put("Periods of freezing rain mixed with rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of freezing rain mixed with snow", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of freezing rain or ice pellets", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of freezing rain or rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of freezing rain or snow", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of ice pellet", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Periods of ice pellet mixed with freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of ice pellet mixed with snow", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Periods of ice pellet or freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Periods of ice pellet or snow", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Periods of light snow", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Periods of light snow and blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Periods of light snow and blizzard and blowing snow", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Periods of light snow and blowing snow", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Periods of light snow mixed with freezing drizzle", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of light snow mixed with freezing rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of light snow mixed with ice pellets", WeatherIcons.ICY_LIGHT_RAIN);
    	env_canada_forecast_map.put("Periods of light snow mixed with rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of light snow or freezing drizzle", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of light snow or freezing rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of light snow or ice pellets", WeatherIcons.ICY_LIGHT_RAIN);
    	env_canada_forecast_map.put("Periods of light snow or rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of light wet snow", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of light wet snow mixed with rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of light wet snow or rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of rain", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("Periods of rain mixed with freezing rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of rain mixed with snow", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of rain or drizzle", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("Periods of rain or freezing rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of rain or snow", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of rain or thundershowers", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Periods of rain or thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Periods of snow", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Periods of snow and blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Periods of snow and blizzard and blowing snow", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Periods of snow and blowing snow", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Periods of snow mixed with freezing drizzle", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of snow mixed with freezing rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of snow mixed with ice pellets", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of snow mixed with rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of snow or freezing drizzle", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of snow or freezing rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of snow or ice pellets", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of snow or rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of wet snow", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of wet snow mixed with rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Periods of wet snow or rain", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Rain", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Rain at times heavy", WeatherIcons.HEAVY_RAIN);
    	env_canada_forecast_map.put("Rain at times heavy mixed with freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Rain at times heavy mixed with snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Rain at times heavy or drizzle", WeatherIcons.HEAVY_RAIN);
    	env_canada_forecast_map.put("Rain at times heavy or freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Rain at times heavy or snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Rain at times heavy or thundershowers", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Rain at times heavy or thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Rain mixed with freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Rain mixed with snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Rain or drizzle", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Rain or freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Rain or snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Rain or thundershowers", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Rain or thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Rain showers or flurries", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Rain showers or wet flurries", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Showers", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Showers at times heavy", WeatherIcons.HEAVY_RAIN);
    	env_canada_forecast_map.put("Showers at times heavy or thundershowers", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Showers at times heavy or thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Showers or drizzle", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Showers or thundershowers", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Showers or thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Smoke", WeatherIcons.SMOKE);
    	env_canada_forecast_map.put("Snow", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Snow and blizzard", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Snow and blizzard and blowing snow", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Snow and blowing snow", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Snow at times heavy", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Snow at times heavy and blizzard", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Snow at times heavy and blowing snow", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Snow at times heavy mixed with freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Snow at times heavy mixed with freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Snow at times heavy mixed with ice pellets", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Snow at times heavy mixed with rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Snow at times heavy or freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Snow at times heavy or ice pellets", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Snow at times heavy or rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Snow mixed with freezing drizzle", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Snow mixed with freezing rain", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Snow mixed with ice pellets", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Snow mixed with rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Snow or freezing drizzle", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Snow or freezing rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Snow or ice pellets", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Snow or rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Snow squalls", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Sunny", WeatherIcons.SUNNY);
    	env_canada_forecast_map.put("Sunny with cloudy periods", WeatherIcons.LIGHT_CLOUDS);
    	env_canada_forecast_map.put("Thunderstorms", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Thunderstorms and possible hail", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Wet flurries", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Wet flurries at times heavy", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Wet flurries at times heavy or rain showers", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Wet flurries or rain showers", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Wet snow", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Wet snow at times heavy", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Wet snow at times heavy mixed with rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Wet snow mixed with rain", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Wet snow or rain", WeatherIcons.SNOW_RAIN);
	 	env_canada_forecast_map.put("Windy", WeatherIcons.WINDY);
	 	env_canada_forecast_map.put("None", WeatherIcons.NA);
    	 //French
    	env_canada_forecast_map.put("Quelques nuages", WeatherIcons.PARTIALLY_CLOUDY);
    	env_canada_forecast_map.put("Nuit Quelques nuages", WeatherIcons.NIGHT_LIGHT_CLOUDS);
    	env_canada_forecast_map.put("Quelques averses de neige", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Quelques averses de neige mêlée de grésil", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Quelques averses de neige ou de pluie", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("Quelques averses de neige ou orages", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("Quelques averses de neige ou averses", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("Quelques averses de pluie ou de neige", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("Quelques averses de pluie ou de neige fondante", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("Quelques averses ou de neige", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("Quelques averses ou de neige fondante", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("Quelques averses", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("Quelques averses ou bruine", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("Quelques averses ou orages", WeatherIcons.SUN_STORM);
    	env_canada_forecast_map.put("Quelques orages", WeatherIcons.SUN_STORM);
    	env_canada_forecast_map.put("Quelques averses de neige fondante", WeatherIcons.SUN_RAIN_SNOW);
    	env_canada_forecast_map.put("Quelques averses de neige fondante ou averses", WeatherIcons.SUN_RAIN_SNOW);
    	
    	env_canada_forecast_map.put("Alternance de soleil et de nuages", WeatherIcons.LIGHT_CLOUDS);
    	env_canada_forecast_map.put("Blizzard", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Possibilité de bruine", WeatherIcons.LIGHT_RAIN);
    	// Lookups are case-sensitive, so the capitalised "Bruine" needs its own key to resolve to
    	// the same LIGHT_RAIN as the lower-case form on the line above.
    	env_canada_forecast_map.put("Possibilité de Bruine", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Possibilité de bruine mêlée de bruine verglaçante", WeatherIcons.ICY_LIGHT_RAIN);
    	env_canada_forecast_map.put("Possibilité de bruine mêlée de pluie", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Possibilité de bruine ou pluie", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses de neige", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Possibilité d'averses de neige parfois fortes", WeatherIcons.SNOW);
   	env_canada_forecast_map.put("Possibilité d'averses de neige mêlée de grésil", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Possibilité d'averses de neige ou grésil", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Possibilité d'averses de neige ou averses de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses de neige ou averses", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses de neige ou orages", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie verglaçante mêlée de neige", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie verglaçante ou pluie", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie verglaçante ou neige", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de faible neige", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Possibilité de faible neige et poudrerie", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Possibilité de faible neige mêlée de bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de faible neige mêlée de grésil", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Possibilité de faible neige mêlée de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de faible neige ou pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de faible neige ou grésil", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Possibilité de faible neige ou pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de faible neige mouillée", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie parfois forte", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie mêlée de neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie ou bruine", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie ou pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de pluie ou neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses de pluie ou averses de neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses de pluie ou neige fondante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses ou averses de neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses ou neige fondante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité d'orages severes", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Possibilité d'averses de pluie", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses parfois fortes", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses parfois fortes ou orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Possibilité d'averses ou bruine", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Possibilité d'averses ou orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Possibilité de neige", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Possibilité de neige et blizzard", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Possibilité de neige mêlée de bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de neige mêlée de pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Possibilité de neige mêlée de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de neige ou pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de bourrasques de neige", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Possibilités d'orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Possibilité d'orages et possibilité de grêle", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Possibilité de neige fondante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de neige fondante parfois fortes", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de neige fondante ou averses de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de neige fondante ou averses", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de neige mouillée", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Possibilité de neige mouillée mêlée de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Possibilité de neige mouillée ou pluie", WeatherIcons.SNOW_RAIN);
    	
    	env_canada_forecast_map.put("Dégagé", WeatherIcons.NIGHT_CLEAR);
    	env_canada_forecast_map.put("Nuit Dégagé", WeatherIcons.NIGHT_CLEAR);
    	env_canada_forecast_map.put("Dégagement", WeatherIcons.NIGHT_CLEARING);
    	env_canada_forecast_map.put("Nuit Dégagement", WeatherIcons.NIGHT_CLEARING);
    	env_canada_forecast_map.put("Ennuagement", WeatherIcons.CLOUDY);
    	env_canada_forecast_map.put("Nuit Ennuagement", WeatherIcons.NIGHT_CLOUDY);
    	env_canada_forecast_map.put("Passages nuageux", WeatherIcons.LIGHT_CLOUDS);
    	env_canada_forecast_map.put("Nuageux", WeatherIcons.CLOUDY);
    	env_canada_forecast_map.put("Nuit Nuageux", WeatherIcons.NIGHT_CLOUDY);
     	env_canada_forecast_map.put("Nuit Passages nuageux", WeatherIcons.NIGHT_MOSTLY_CLOUDY);
    	env_canada_forecast_map.put("Nuageux avec percées de soleil", WeatherIcons.MOSTLY_CLOUDY);
    	env_canada_forecast_map.put("Bruine", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Bruine mêlée de bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine mêlée de pluie", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Bruine ou la bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine ou pluie", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Averses de neige", WeatherIcons.LIGHT_SNOW);
        // This is the same key and value as the line above, so this put has no effect on the map.
        env_canada_forecast_map.put("Averses de neige", WeatherIcons.LIGHT_SNOW);
        env_canada_forecast_map.put("Averses de neige parfois fortes", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Averses de neige parfois fortes ou averses de pluie", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Averses de neige parfois fortes ou averses", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Averses de neige mêlée de grésil", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Averses de neige ou grésil", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Averses de neige ou averses de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Averses de neige ou averses", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Averses de neige ou orages", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Brouillard", WeatherIcons.FOG);
    	env_canada_forecast_map.put("Brouillard se formant", WeatherIcons.FOG);
    	env_canada_forecast_map.put("Brouillard se dissipant", WeatherIcons.FOG);
    	env_canada_forecast_map.put("Brouillard par endroits", WeatherIcons.FOG);
    	env_canada_forecast_map.put("Bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de grésil", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de pluie", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de neige", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante ou grésil", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante ou pluie", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante ou neige", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Brouillard glacé", WeatherIcons.ICE_CRYSTALS);
    	env_canada_forecast_map.put("Brouillard glacé se formant", WeatherIcons.ICE_CRYSTALS);
    	env_canada_forecast_map.put("Brouillard glacé se dissipant", WeatherIcons.ICE_CRYSTALS);
    	env_canada_forecast_map.put("Grésil", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Grésil mêlée de pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Grésil mêlée de neige", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Grésil ou neige", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Grésil ou pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Ennuagement graduel", WeatherIcons.INCREASING_CLOUD);
    	env_canada_forecast_map.put("Nuit Ennuagement graduel", WeatherIcons.NIGHT_INCREASING_CLOUD);
    	env_canada_forecast_map.put("Faible neige", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Faible neige et blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige et blizzard et poudrerie", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige et poudrerie", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige mêlée de bruine verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de grésil", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige ou bruine verglaçante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige ou pluie verglaçante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige ou grésil", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige ou pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mouilée", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mouillée ou pluie", WeatherIcons.SNOW_RAIN);
    	
    	env_canada_forecast_map.put("Bourrasques de neige par endroits", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Quasi blizzard", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Couvert", WeatherIcons.CLOUDY);
    	env_canada_forecast_map.put("Nuit Couvert", WeatherIcons.NIGHT_CLOUDY);
    	env_canada_forecast_map.put("Bruine intermittente", WeatherIcons.LIGHT_RAIN);
        env_canada_forecast_map.put("Bruine mêlée de bruine verglaçante intermittente", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine mêlée de pluie intermittente", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Bruine intermittente ou bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine intermittente ou pluie", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Bruine verglaçante intermittente", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine verglaçante intermittente ou bruine", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine verglaçante intermittente ou pluie", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante intermittente", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de grésil intermittente", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de pluie intermittente", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de neige intermittente", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante intermittente ou grésil", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante intermittente ou pluie", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante intermittente ou neige", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Grésil intermittente", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Grésil mêlée de pluie verglaçante intermittente", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Grésil mêlée de neige intermittente", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Grésil intermittente ou pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Grésil intermittente ou neige", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Faible neige intermittente", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Faible neige intermittente et blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige intermittente et blizzard et poudrerie", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige intermittente et poudrerie", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige mêlée de bruine verglaçante intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de pluie verglaçante intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de grésil intermittente", WeatherIcons.ICY_LIGHT_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de pluie intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige intermittente ou bruine verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige intermittente ou pluie verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige intermittente ou grésil", WeatherIcons.ICY_LIGHT_RAIN);
    	env_canada_forecast_map.put("Faible neige intermittente ou pluie", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mouillée intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mouillée mêlée de pluie intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mouillée intermittente ou pluie", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie intermittente", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("Pluie mêlée de pluie verglaçante intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie mêlée de neige intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie intermittente ou bruine", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("Pluie intermittente ou pluie verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie intermittente ou neige", WeatherIcons.ICY_SNOW_RAIN);
    	// The key begins with a lower-case "p", so only text starting with lower-case "pluie"
    	// matches it. The same holds for the "pluie passagère ou orages" key further down.
    	env_canada_forecast_map.put("pluie intermittente ou orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Neige intermittente", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Neige intermittente et blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Neige intermittente et blizzard et poudrerie", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Neige intermittente et poudrerie", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Neige mêlée de bruine verglaçante intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de pluie verglaçante intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de grésil intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de pluie intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige intermittente ou bruine verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige intermittente ou pluie verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige intermittente ou grésil", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige intermittente ou pluie", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée mêlée de pluie intermittente", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée intermittente ou pluie", WeatherIcons.ICY_SNOW_RAIN);
    	
    	env_canada_forecast_map.put("Bruine passagère", WeatherIcons.LIGHT_RAIN);
        env_canada_forecast_map.put("Bruine mêlée de bruine verglaçante passagère", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine mêlée de pluie passagère", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Bruine passagère ou bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine passagère ou pluie", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Bruine verglaçante passagère", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine verglaçante passagère ou bruine", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Bruine verglaçante passagère ou pluie", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante passagère", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de grésil passagère", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de pluie passagère", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante mêlée de neige passagère", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante passagère ou grésil", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante passagère ou pluie", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie verglaçante passagère ou neige", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Grésil passagère", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Grésil mêlée de pluie verglaçante passagère", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Grésil mêlée de neige passagère", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Grésil passagère ou pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Grésil passagère ou neige", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Faible neige passagère", WeatherIcons.LIGHT_SNOW);
    	env_canada_forecast_map.put("Faible neige passagère et blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige passagère et blizzard et poudrerie", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige passagère et poudrerie", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Faible neige mêlée de bruine verglaçante passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de pluie verglaçante passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de grésil passagère", WeatherIcons.ICY_LIGHT_RAIN);
    	env_canada_forecast_map.put("Faible neige mêlée de pluie passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige passagère ou bruine verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige passagère ou pluie verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige passagère ou grésil", WeatherIcons.ICY_LIGHT_RAIN);
    	env_canada_forecast_map.put("Faible neige passagère ou pluie", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mouillée passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mouillée mêlée de pluie passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Faible neige mouillée passagère ou pluie", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie passagère", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("Pluie mêlée de pluie verglaçante passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie mêlée de neige passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie passagère ou bruine", WeatherIcons.SUNSHOWER);
    	env_canada_forecast_map.put("Pluie passagère ou pluie verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie passagère ou neige", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("pluie passagère ou orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Neige passagère", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Neige passagère et blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Neige passagère et blizzard et poudrerie", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Neige passagère et poudrerie", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Neige mêlée de bruine verglaçante passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de pluie verglaçante passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de grésil passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de pluie passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige passagère ou bruine verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige passagère ou pluie verglaçante", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige passagère ou grésil", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige passagère ou pluie", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée mêlée de pluie passagère", WeatherIcons.ICY_SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée passagère ou pluie", WeatherIcons.ICY_SNOW_RAIN);
    	
    	env_canada_forecast_map.put("Pluie", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Pluie parfois forte", WeatherIcons.HEAVY_RAIN);
    	env_canada_forecast_map.put("Pluie parfois forte mêlée de pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie parfois forte mêlée de neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie parfois forte ou bruine", WeatherIcons.HEAVY_RAIN);
    	env_canada_forecast_map.put("Pluie parfois forte ou pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie parfois forte ou neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie parfois forte ou orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Pluie mêlée de pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie mêlée de neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie ou bruine", WeatherIcons.RAIN);
    	env_canada_forecast_map.put("Pluie ou pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Pluie ou neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Pluie ou orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Averses de pluie ou averses de neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Averses de pluie ou neige fondante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Averses ou averses de neige", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Averses ou neige fondante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Averses", WeatherIcons.LIGHT_RAIN);
    	env_canada_forecast_map.put("Averses ou orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Averses parfois fortes", WeatherIcons.HEAVY_RAIN);
    	env_canada_forecast_map.put("Averses parfois fortes ou orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Averses ou bruine", WeatherIcons.RAIN);
    	// This put replaces the "Averses ou orages" entry made a few lines above. The key
    	// therefore ends up as SUN_STORM rather than STORM, which is 9 in ENV_CANADA numbering and
    	// 37 in WEATHER_COM.
    	env_canada_forecast_map.put("Averses ou orages", WeatherIcons.SUN_STORM);
    	env_canada_forecast_map.put("Fumer", WeatherIcons.SMOKE);
    	env_canada_forecast_map.put("Neige", WeatherIcons.SNOW);
    	env_canada_forecast_map.put("Neige et blizzard", WeatherIcons.WINDY_SNOW);
    	env_canada_forecast_map.put("Neige et blizzard et poudrerie", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Neige et poudrerie", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Neige parfois forte", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Neige parfois forte et blizzard", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Neige parfois forte et poudrerie", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Neige parfois forte mêlée de bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Neige parfois forte mêlée de pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Neige parfois forte mêlée de grésil", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Neige parfois forte mêlée de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige parfois forte ou pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Neige parfois forte ou grésil", WeatherIcons.VERY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Neige parfois forte ou pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de bruine verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de pluie verglaçante", WeatherIcons.FREEZING_RAIN);
    	env_canada_forecast_map.put("Neige mêlée de grésil", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Neige mêlée de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige ou bruine verglaçante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige ou pluie verglaçante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige ou grésil", WeatherIcons.HAIL);
    	env_canada_forecast_map.put("Neige ou pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Bourrasques de neige", WeatherIcons.WINDY_HEAVY_SNOW);
    	env_canada_forecast_map.put("Ensoleillé", WeatherIcons.SUNNY);
    	env_canada_forecast_map.put("Ensoleillé avec passages nuageux", WeatherIcons.LIGHT_CLOUDS);
    	env_canada_forecast_map.put("Orages", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Orages et possibilité de grêle", WeatherIcons.STORM);
    	env_canada_forecast_map.put("Neige fondante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige fondante parfois fortes", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige fondante parfois fortes ou averses de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige fondante ou averses de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige fondante parfois fortes ou averses", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige fondante ou averses", WeatherIcons.SNOW_RAIN);
    	// The same key and value were put earlier in this block, so this line leaves the map
    	// unchanged.
    	env_canada_forecast_map.put("Neige fondante", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée parfois forte", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée parfois forte mêlée de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée mêlée de pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Neige mouillée ou de la pluie", WeatherIcons.SNOW_RAIN);
    	env_canada_forecast_map.put("Venteux", WeatherIcons.WINDY);
    	env_canada_forecast_map.put("Aucune", WeatherIcons.NA);
    	 
    }
    
    /**
     * Current-condition texts that getCurrentIconString prefixes with "Night " when the hour falls
     * outside 6 to 18. Each entry has a matching "Night " key in env_canada_current_map. For
     * example "Cloudy" at hour 22 becomes "Night Cloudy" and gives NIGHT_CLOUDY instead of CLOUDY.
     * Matching goes through arrayIndex, so it is exact and case-sensitive.
     */
    public static final String[] current_condition_night_list = 
    {
    	"Clear",
    	"Cloudy",
    	"Decreasing Cloud",
    	"Increasing Cloud",
    	"Mainly Clear",
    	"Mainly Sunny",
    	"Mostly Cloudy",
    	"Partly Cloudy",
    	"Sunny"
    };
    /**
     * Forecast texts that getForecastIconString prefixes with "Night " when time_period contains
     * "night". For example "Overcast" for a night period becomes "Night Overcast" and gives
     * NIGHT_CLOUDY instead of CLOUDY.
     */
    public static final String[] forecast_condition_night_list = 
    {
    	"A few clouds",
    	"Clear",
    	"Clearing",
    	"Cloudy",
    	"Cloudy periods",
    	"Increasing cloudiness",
      "Increasing clouds",
    	"Overcast"
    };
    
    /**
     * The Context handed to the constructor. Here it is only used to open the "preferences"
     * SharedPreferences while choosing the icon set.
     */
    private Context main_context;
    
    /**
     * Chooses the icon set and builds the number map. A non-null icon_set_string decides the set
     * directly and skips all preference and database access. With null, pref_append and is_widget
     * choose which theme preference and which theme database supply the set name. After that the
     * numbering type and icon_hash_map are derived from the set, so the instance is complete when
     * the constructor returns.
     */
    public IconMap(Context context, String pref_append, boolean is_widget, String icon_set_string)
    {
    	main_context = context;
    	
    	// The three-argument overload always passes null, so its instances always take the
    	// preference and database route below.
    	if (null == icon_set_string)
    	{
    		// A null or empty pref_append is treated as the main app and ignores is_widget
    		// entirely. Only a non-empty pref_append lets is_widget choose between widget and app
    		// themes.
    		if (pref_append == null || pref_append.equals("")) 
    		{
    			// All three branches read the same "preferences" file.
    			SharedPreferences preferences = main_context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    			// The main app reads the fixed key "AppTheme_-69" rather than "AppTheme" +
    			// pref_append. An absent key yields the theme named "Light".
    			String pref_theme_name = preferences.getString("AppTheme_-69", "Light");
      		AppThemeDatabase db = new AppThemeDatabase(context);
          // The database is opened just before getTheme and closed right after it. Only the
          // theme's icon_set string is used afterwards, so nothing here touches the database once
          // it is closed.
          db.open();
          AppTheme theme = db.getTheme(pref_theme_name);
          db.close();
      		icon_set_string = theme.icon_set;
    		}
    		else
    		{
      		// Widgets read "WidgetTheme" + pref_append from WidgetThemeDatabase and default to
      		// "Dark". Non-widget callers read "AppTheme" + pref_append from AppThemeDatabase and
      		// default to "Light". For example pref_append "3" with is_widget true reads the key
      		// "WidgetTheme3".
      		if (is_widget)
      		{
       		SharedPreferences preferences = main_context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
       		String pref_theme_name = preferences.getString("WidgetTheme" + pref_append, "Dark");
       		WidgetThemeDatabase db = new WidgetThemeDatabase(context);
       		db.open();
       		WidgetTheme theme = db.getTheme(pref_theme_name);
       		db.close();
       		icon_set_string = theme.icon_set;
      		}
      		else 
      		{
       		SharedPreferences preferences = main_context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
       		String pref_theme_name = preferences.getString("AppTheme" + pref_append, "Light");
        	AppThemeDatabase db = new AppThemeDatabase(context);
       		db.open();
       		AppTheme theme = db.getTheme(pref_theme_name);
       		db.close();
       		icon_set_string = theme.icon_set;
      		}
    		}
    	}
    	
    	// stringToIconSet calls equals on its argument, so a theme whose icon_set is null makes
    	// this line throw NullPointerException. Any unrecognised non-null string, "envcanada"
    	// included, gives ENV_CANADA.
    	icon_set = stringToIconSet(icon_set_string);
    	// Only ENV_CANADA keeps ENV_CANADA numbering, and each of the other eleven sets gets
    	// WEATHER_COM numbering. Every current IconSet constant has its own case, so the default
    	// branch is reached only by a constant added later without one.
    	switch(icon_set)
    	{
    	case ENV_CANADA:
    		icon_set_type = IconSetType.ENV_CANADA;
    		break;
    	case SEVEN:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case BBC:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case BIHAN:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case CRYSTAL:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case FLAT:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case FLATWHITE:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case GRZANKA:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case KAPSULES:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case LIQUID:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case SAMURIZE:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	case SIMPLE:
    		icon_set_type = IconSetType.WEATHER_COM;
    		break;
    	default:
    		icon_set_type = IconSetType.ENV_CANADA;
    		break;	
    	}
    	
    	// The map has to exist before configIconMap runs. configIconMap also has to run after
    	// icon_set_type is assigned above, because it switches on that field. Calling it earlier
    	// would always fill the ENV_CANADA numbers from the field's initial value.
    	icon_hash_map = new HashMap<IconMap.WeatherIcons,Integer>();

    	
    	// This is the only place icon_hash_map is filled, and it happens once per instance.
    	configIconMap();
    }

    /**
     * Passes a null icon_set_string, so the set always comes from the stored theme chosen by
     * pref_append and is_widget.
     */
    public IconMap(Context context, String pref_append, boolean is_widget)
    {
    	this(context, pref_append, is_widget, null);
    }
    
    /**
     * Fills icon_hash_map for icon_set_type, with ENV_CANADA also serving as the default branch.
     * Both branches number the same 52 WeatherIcons values and leave out MAINLY_SUNNY and
     * NIGHT_SNOW_RAIN. Every value that env_canada_current_map or env_canada_forecast_map can
     * return is among those 52, and the icon methods rely on that. A condition without an entry
     * would make get return null, and the int unboxing there would throw NullPointerException.
     */
    private void configIconMap()
    {
    	switch(icon_set_type)
    	{
    	case ENV_CANADA:
    	default:
	    	// For example, text "Heavy Rain" gives HEAVY_RAIN and 13 in this branch, ending the
	    	// name in "icon13". SUNNY gives 0, which the caller pads to "icon00".
	    	icon_hash_map.put(WeatherIcons.STORM, 19);
	    	icon_hash_map.put(WeatherIcons.WIND_RAIN, 13);
	    	icon_hash_map.put(WeatherIcons.SNOW_RAIN, 15);
	    	icon_hash_map.put(WeatherIcons.SUN_RAIN_SNOW, 7);
	    	// SNOW_RAIN, ICY_SNOW_RAIN, ICY_LIGHT_RAIN and ICY_HEAVY_RAIN all get 15 in this
	    	// numbering, so every mixed or icy condition draws the same ENV_CANADA icon.
	    	icon_hash_map.put(WeatherIcons.ICY_SNOW_RAIN, 15);
	    	icon_hash_map.put(WeatherIcons.ICY_LIGHT_RAIN, 15);
	    	icon_hash_map.put(WeatherIcons.LIGHT_RAIN, 11);
	    	icon_hash_map.put(WeatherIcons.ICY_HEAVY_RAIN, 15);
	    	icon_hash_map.put(WeatherIcons.RAIN, 12);
	    	icon_hash_map.put(WeatherIcons.HEAVY_RAIN, 13);
	    	icon_hash_map.put(WeatherIcons.LIGHT_SNOW, 16);
	    	icon_hash_map.put(WeatherIcons.SNOW, 17);
	    	icon_hash_map.put(WeatherIcons.CLEAR_HEAVY_SNOW, 8);
	    	icon_hash_map.put(WeatherIcons.HEAVY_SNOW, 17);
	    	icon_hash_map.put(WeatherIcons.VERY_HEAVY_SNOW, 18);
	    	icon_hash_map.put(WeatherIcons.DUST, 45);
	    	icon_hash_map.put(WeatherIcons.FOG, 24);
	    	icon_hash_map.put(WeatherIcons.HAZE, 23);
	    	icon_hash_map.put(WeatherIcons.SMOKE, 44);
	    	icon_hash_map.put(WeatherIcons.WINDY, 43);
	    	icon_hash_map.put(WeatherIcons.COLD, 25);
	    	icon_hash_map.put(WeatherIcons.CLOUDY, 10);
	    	icon_hash_map.put(WeatherIcons.NIGHT_CLOUDY, 33);
	    	icon_hash_map.put(WeatherIcons.MOSTLY_CLOUDY, 3);
	    	icon_hash_map.put(WeatherIcons.NIGHT_MOSTLY_CLOUDY, 32);
	    	icon_hash_map.put(WeatherIcons.NIGHT_PARTIALLY_CLOUDY, 31);
	    	icon_hash_map.put(WeatherIcons.PARTIALLY_CLOUDY, 1);
	    	icon_hash_map.put(WeatherIcons.NIGHT_CLEAR, 30);
	    	icon_hash_map.put(WeatherIcons.SUNNY, 0);
	    	icon_hash_map.put(WeatherIcons.NIGHT_LIGHT_CLOUDS, 31);
	    	icon_hash_map.put(WeatherIcons.LIGHT_CLOUDS, 2);
	    	// HOT shares 0 with SUNNY here, so both give "icon00" in the ENV_CANADA set.
	    	icon_hash_map.put(WeatherIcons.HOT, 0);
	    	icon_hash_map.put(WeatherIcons.LIGHTNING, 9);
	    	icon_hash_map.put(WeatherIcons.SUNSHOWER, 6);
	    	icon_hash_map.put(WeatherIcons.SUN_STORM, 9);
	    	icon_hash_map.put(WeatherIcons.HEAVY_LIGHTNING, 9);
	    	icon_hash_map.put(WeatherIcons.WINDY_HEAVY_SNOW, 40);
	    	icon_hash_map.put(WeatherIcons.WINDY_SNOW, 25);
	    	icon_hash_map.put(WeatherIcons.NIGHT_RAIN, 36);
	    	icon_hash_map.put(WeatherIcons.NIGHT_SNOW, 38);
	    	icon_hash_map.put(WeatherIcons.NIGHT_STORM, 39);
	    	// Unmatched or null condition text ends in "icon29" for the ENV_CANADA set.
	    	icon_hash_map.put(WeatherIcons.NA, 29);
	    	icon_hash_map.put(WeatherIcons.CLEARING, 5);
	    	icon_hash_map.put(WeatherIcons.NIGHT_CLEARING, 35);
	    	icon_hash_map.put(WeatherIcons.DISTANT_RAIN, 28);
	    	icon_hash_map.put(WeatherIcons.FUNNEL, 41);
	    	icon_hash_map.put(WeatherIcons.TORNADO, 42);
	    	icon_hash_map.put(WeatherIcons.HAIL, 27);
	    	icon_hash_map.put(WeatherIcons.INCREASING_CLOUD, 4);
	    	icon_hash_map.put(WeatherIcons.NIGHT_INCREASING_CLOUD, 34);
	    	icon_hash_map.put(WeatherIcons.FREEZING_RAIN, 14);
	    	icon_hash_map.put(WeatherIcons.ICE_CRYSTALS, 26);
    	    break;
    	case WEATHER_COM:
    		
    	// Both paths land on the same number for the same weather. For example, feed code "10"
    	// translates to "26" through env_canada_to_weather_com_int_map, and text "Cloudy" gives
    	// CLOUDY, which is 26 here. Either way the name ends in "icon26".
    	icon_hash_map.put(WeatherIcons.STORM, 0);
    	icon_hash_map.put(WeatherIcons.WIND_RAIN, 1);
    	icon_hash_map.put(WeatherIcons.SNOW_RAIN, 5);
    	icon_hash_map.put(WeatherIcons.SUN_RAIN_SNOW, 7);
    	// SUN_RAIN_SNOW, ICY_SNOW_RAIN and FREEZING_RAIN all get 7 in this numbering, so
    	// WEATHER_COM sets draw one icon for those three conditions.
    	icon_hash_map.put(WeatherIcons.ICY_SNOW_RAIN, 7);
    	icon_hash_map.put(WeatherIcons.ICY_LIGHT_RAIN, 8);
    	icon_hash_map.put(WeatherIcons.LIGHT_RAIN, 9);
    	icon_hash_map.put(WeatherIcons.ICY_HEAVY_RAIN, 10);
    	icon_hash_map.put(WeatherIcons.RAIN, 11);
    	icon_hash_map.put(WeatherIcons.HEAVY_RAIN, 12);
    	icon_hash_map.put(WeatherIcons.LIGHT_SNOW, 13);
    	icon_hash_map.put(WeatherIcons.SNOW, 14);
    	icon_hash_map.put(WeatherIcons.CLEAR_HEAVY_SNOW, 15);
    	icon_hash_map.put(WeatherIcons.HEAVY_SNOW, 16);
    	icon_hash_map.put(WeatherIcons.VERY_HEAVY_SNOW, 16);
    	icon_hash_map.put(WeatherIcons.DUST, 19);
    	icon_hash_map.put(WeatherIcons.FOG, 20);
    	icon_hash_map.put(WeatherIcons.HAZE, 21);
    	icon_hash_map.put(WeatherIcons.SMOKE, 22);
    	icon_hash_map.put(WeatherIcons.WINDY, 23);
    	icon_hash_map.put(WeatherIcons.COLD, 25);
    	icon_hash_map.put(WeatherIcons.CLOUDY, 26);
    	icon_hash_map.put(WeatherIcons.NIGHT_CLOUDY, 27);
    	icon_hash_map.put(WeatherIcons.MOSTLY_CLOUDY, 28);
    	icon_hash_map.put(WeatherIcons.NIGHT_MOSTLY_CLOUDY, 27);
    	icon_hash_map.put(WeatherIcons.NIGHT_PARTIALLY_CLOUDY, 29);
    	icon_hash_map.put(WeatherIcons.PARTIALLY_CLOUDY, 30);
    	icon_hash_map.put(WeatherIcons.NIGHT_CLEAR, 31);
    	icon_hash_map.put(WeatherIcons.SUNNY, 32);
    	icon_hash_map.put(WeatherIcons.NIGHT_LIGHT_CLOUDS, 33);
    	icon_hash_map.put(WeatherIcons.LIGHT_CLOUDS, 34);
    	icon_hash_map.put(WeatherIcons.HOT, 36);
    	icon_hash_map.put(WeatherIcons.HEAVY_LIGHTNING, 4);
    	icon_hash_map.put(WeatherIcons.LIGHTNING, 38);
    	icon_hash_map.put(WeatherIcons.SUNSHOWER, 39);
    	icon_hash_map.put(WeatherIcons.SUN_STORM, 37);
    	icon_hash_map.put(WeatherIcons.WINDY_SNOW, 43);
    	icon_hash_map.put(WeatherIcons.WINDY_HEAVY_SNOW, 43);
    	icon_hash_map.put(WeatherIcons.NIGHT_RAIN, 45);
    	icon_hash_map.put(WeatherIcons.NIGHT_SNOW, 46);
    	icon_hash_map.put(WeatherIcons.NIGHT_STORM, 47);
    	// Unmatched or null text ends in "icon48". A forecast that carries code "29" also ends
    	// there, since that code translates to "48".
    	icon_hash_map.put(WeatherIcons.NA, 48);
    	// CLEARING shares 34 with LIGHT_CLOUDS, and NIGHT_CLEARING on the next line shares 33 with
    	// NIGHT_LIGHT_CLOUDS.
    	icon_hash_map.put(WeatherIcons.CLEARING, 34);
    	icon_hash_map.put(WeatherIcons.NIGHT_CLEARING, 33);
    	icon_hash_map.put(WeatherIcons.DISTANT_RAIN, 9);
    	icon_hash_map.put(WeatherIcons.FUNNEL, 24);
    	// FUNNEL and TORNADO both get 24 here, unlike the ENV_CANADA branch where they get 41 and
    	// 42.
    	icon_hash_map.put(WeatherIcons.TORNADO, 24);
    	icon_hash_map.put(WeatherIcons.HAIL, 6);
    	icon_hash_map.put(WeatherIcons.INCREASING_CLOUD, 26);
    	icon_hash_map.put(WeatherIcons.NIGHT_INCREASING_CLOUD, 27);
    	icon_hash_map.put(WeatherIcons.FREEZING_RAIN, 7);
    	icon_hash_map.put(WeatherIcons.ICE_CRYSTALS, 15);
    	break;
    	}
  }
    
    /**
     * Passing false keeps the FLATWHITE set name for FLATWHITE instances.
     */
    public String getCurrentIconString(CurrentConditions current)
    {
    	return getCurrentIconString(current, false);
    }
    /**
     * Builds the icon name for current conditions. A usable feed icon code wins: it is appended as
     * it stands for ENV_CANADA sets and translated for WEATHER_COM sets. Otherwise the condition
     * text, possibly with a "Night " prefix, goes through env_canada_current_map and
     * icon_hash_map. The result is then prefixed with "iconsets_" and the set name. For example,
     * BBC with code "19" gives "iconsets_bbc_icon35".
     */
    public String getCurrentIconString(CurrentConditions current, boolean not_flat_white)
    {
    	String icon_string = "icon";
    	boolean is_night = false;
    	// A local copy is used so that adding the night prefix never alters current.condition.
    	String condition = current.condition;
    	// Hours 6 through 18 inclusive count as day. "05" parses to 5 and is night, "18" is day,
    	// and "19" is night. A null or non-numeric hour makes Integer.parseInt throw
    	// NumberFormatException before any icon is chosen.
    	if (Integer.parseInt(current.hour) < 6 || Integer.parseInt(current.hour) > 18) 
    		is_night = true;
    	if (is_night) 
    	{
    		// Only texts in current_condition_night_list get the prefix. "Partly Cloudy" at hour
    		// 22 becomes "Night Partly Cloudy" and gives NIGHT_PARTIALLY_CLOUDY, while "Rain"
    		// stays "Rain". The prefix matters only to the text branch, because a usable icon code
    		// ignores condition altogether.
    		if (-1 != arrayIndex(current_condition_night_list, condition)) 
    			condition = "Night " + condition;
    	}
			// The ENV_CANADA branch appends the code exactly as received, with no padding, so "03"
			// gives "icon03". A null, empty or "29" code falls through to the text lookup for both
			// numbering types.
			if (IconSetType.ENV_CANADA == icon_set_type && null != current.icon_code && !current.icon_code.equals("") && !current.icon_code.equals("29"))
			{
				icon_string += current.icon_code;
			}
			else if (IconSetType.WEATHER_COM == icon_set_type && null != current.icon_code && !current.icon_code.equals("") && !current.icon_code.equals("29"))
			{
				// Sets with WEATHER_COM numbering translate the ENV_CANADA code first: "00"
				// becomes "32" and "07" becomes "05", giving "icon32" and "icon05". The translated
				// values are already padded, so this path adds no "0". As above, the feed's N/A
				// code "29" skips to the text lookup.
				icon_string += env_canada_to_weather_com_int_map.get(current.icon_code);
			}
			else
			{
				// The lookup is an exact key match. "Mist" gives FOG, which is 24 for ENV_CANADA
				// and 20 for WEATHER_COM. Text with no key, including null, becomes NA.
				WeatherIcons weather_icon;
				if (env_canada_current_map.containsKey(condition))
					weather_icon = env_canada_current_map.get(condition);
				else 
					weather_icon = WeatherIcons.NA;
				// For example, unmatched text such as "Freezing Fog" gives NA, then 29 or 48
				// depending on the numbering, so the name ends in "icon29" or "icon48".
				int icon_num = icon_hash_map.get(weather_icon);
				// Numbers below 10 get a leading zero so names always carry two digits, matching
				// the padded codes: 5 becomes "icon05" and 26 stays "icon26". No number in
				// icon_hash_map exceeds 48, so two digits always suffice.
				if (10 > icon_num)
					icon_string += "0";
				icon_string += icon_num;
			}
    	// With not_flat_white true, a FLATWHITE instance names the FLAT files instead, for example
    	// "iconsets_flat_icon32" instead of "iconsets_flatwhite_icon32". Both sets use WEATHER_COM
    	// numbering, so the number computed above fits either. Other sets ignore the flag.
    	if (not_flat_white && IconSet.FLATWHITE == icon_set)
    		icon_string = "iconsets_" + iconsetToString(IconSet.FLAT) + "_" + icon_string;
    	else
    		icon_string = "iconsets_" + iconsetToString(icon_set) + "_" + icon_string;
    		return icon_string;
    }
    
    /**
     * Passing false keeps the FLATWHITE set name for FLATWHITE instances.
     */
    public String getForecastIconString(Forecast forecast)
    {
    	return getForecastIconString(forecast, false);
    }
    
    /**
     * Builds the icon name for one forecast period, in the same shape as getCurrentIconString but
     * with three differences. Night comes from the period text rather than an hour. Any non-empty
     * icon code is used, "29" included. A null condition is checked explicitly. For example, code
     * "12" gives "icon12" in the ENV_CANADA set and "icon09" in a WEATHER_COM set.
     */
    public String getForecastIconString(Forecast forecast, boolean not_flat_white)
    {
    	String icon_string = "icon";
    	boolean is_night = false;
    	String condition = forecast.condition;
    	// The test is String.contains and so case-sensitive: "Tonight" and "Tuesday night" count
    	// as night, while "Night" with a capital N does not. A null time_period throws
    	// NullPointerException here.
    	if (forecast.time_period.contains("night")) is_night = true;
    	if (is_night) 
    	{
    		// Only texts in forecast_condition_night_list get the prefix. "Cloudy periods" in a
    		// night period becomes "Night Cloudy periods" and gives NIGHT_MOSTLY_CLOUDY instead of
    		// LIGHT_CLOUDS.
    		if (-1 != arrayIndex(forecast_condition_night_list, condition)) condition = "Night " + condition;
    	}
      	// A present code decides the icon and the condition text is ignored. ENV_CANADA sets
      	// append it as it stands, and WEATHER_COM sets translate it first, so "29" becomes "48"
      	// and names the same icon as NA.
      	if (null != forecast.icon_code && !forecast.icon_code.equals(""))
    	{
      		if (IconSetType.ENV_CANADA == icon_set_type)
        		icon_string += forecast.icon_code;
      		else
      			icon_string += env_canada_to_weather_com_int_map.get(forecast.icon_code);
    	}
    	else
    	{
    		WeatherIcons weather_icon;
    		// Both a null condition and text with no key end in NA, so the later get cannot see a
    		// missing key.
    		if (condition == null || env_canada_forecast_map.get(condition) == null)
    			weather_icon = WeatherIcons.NA;
    		else
    			weather_icon = env_canada_forecast_map.get(condition);
    		// For example, "Chance of showers" gives LIGHT_RAIN, which is 11 and "icon11" for
    		// ENV_CANADA and 9 padded to "icon09" for WEATHER_COM.
    		int icon_num = icon_hash_map.get(weather_icon);
    		if (10 > icon_num)
    			icon_string += "0";
    		icon_string += icon_num;	
    	}
    	// Same set-name choice as the current-conditions method: FLATWHITE switches to FLAT only
    	// when not_flat_white is true.
    	if (not_flat_white && IconSet.FLATWHITE == icon_set)
    		icon_string = "iconsets_" + iconsetToString(IconSet.FLAT) + "_" + icon_string;
    	else
    		icon_string = "iconsets_" + iconsetToString(icon_set) + "_" + icon_string;
    	
    	return  icon_string;
    }
    
    /**
     * Linear scan that returns the index of the first element equal to value, or -1 if there is
     * none. Duplicate entries would report their first position. Only the -1 test matters to the
     * callers here. It uses no instance state.
     */
    public int arrayIndex(String[] array, String value)
    {
    	for (int n = 0; n < array.length; n++)
    	{
    		// compared from the array side so a missing value is simply not found
    		if (array[n].equals(value)) 
    			return n;
    	}	
    	return -1;
    }

	/**
	 * Gives the lower-case name that every icon string carries between "iconsets_" and "_icon".
	 * Feeding each result back into stringToIconSet returns the same constant. "envcanada" reaches
	 * ENV_CANADA through that method's default rather than through an explicit match.
	 */
	public static String iconsetToString(IconSet icon_set)
	{
		String icon_string;
		
		switch(icon_set)
    	{
    	// ENV_CANADA shares the default branch, so a constant added later without a case would be
    	// named "envcanada".
    	case ENV_CANADA:
    	default:
    		icon_string = "envcanada";
    		break;
    	case SEVEN:
    		icon_string = "7even";
    		break;
    	case BBC:
    		icon_string = "bbc";
    		break;
    	case BIHAN:
    		icon_string = "bihan";
    		break;
    	case CRYSTAL:
    		icon_string = "crystal";
    		break;
    	case FLAT:
    		icon_string = "flat";
    		break;
    	case FLATWHITE:
    		icon_string = "flatwhite";
    		break;
    	case GRZANKA:
    		icon_string = "grzanka";
    		break;
    	case KAPSULES:
    		icon_string = "kapsules";
    		break;
    	case LIQUID:
    		icon_string = "liquid";
    		break;
    	case SAMURIZE:
    		icon_string = "samurize";
    		break;
    	case SIMPLE:
    		icon_string = "simple";
    		break;	
    	}
		
		return icon_string;
	}
	
	/**
	 * Exact, case-sensitive match against the names iconsetToString produces, so "BBC" or " bbc"
	 * gives ENV_CANADA. At most one test can succeed because the names differ. A null argument
	 * throws NullPointerException at the first equals call.
	 */
	public static IconSet stringToIconSet(String icon_string)
	{
		// ENV_CANADA is the result for any string that matches none of the tests below, including
		// "envcanada".
		IconSet icon_set = IconSet.ENV_CANADA;
		if (icon_string.equals("7even"))   icon_set = IconSet.SEVEN;
		if (icon_string.equals("bbc"))     icon_set = IconSet.BBC;
		if (icon_string.equals("bihan"))   icon_set = IconSet.BIHAN;
		if (icon_string.equals("crystal")) icon_set = IconSet.CRYSTAL;
		if (icon_string.equals("flat"))    icon_set = IconSet.FLAT;
		if (icon_string.equals("flatwhite"))  icon_set = IconSet.FLATWHITE;
		if (icon_string.equals("grzanka")) icon_set = IconSet.GRZANKA;
		if (icon_string.equals("kapsules"))icon_set = IconSet.KAPSULES;
		if (icon_string.equals("liquid"))  icon_set = IconSet.LIQUID;
		if (icon_string.equals("samurize"))icon_set = IconSet.SAMURIZE;
		if (icon_string.equals("simple"))  icon_set = IconSet.SIMPLE;
		return icon_set; 
	}
	
	/**
	 * Builds a name for a given set and raw icon number without consulting icon_hash_map or any
	 * numbering type, so the caller must already use the set's own numbers. It is static and needs
	 * no instance. For example, BBC with 7 gives "iconsets_bbc_icon07".
	 */
	public static String getIconPreview(IconSet icon_set, int icon_num)
	{
		String icon_string = "icon";
		// Numbers outside 0 to 48 are replaced by 0 rather than rejected. -1 and 49 both give
		// "icon00", while 48 stays "icon48". After that the same below-10 padding as the instance
		// methods keeps two digits.
		if (icon_num < 0 || 48 < icon_num) icon_num = 0;
		if (10 > icon_num) icon_string += "0";
		icon_string += icon_num;
		icon_string = "iconsets_" + iconsetToString(icon_set) + "_" + icon_string;
		return icon_string;
	}
}
