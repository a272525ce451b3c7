/*
 * Holds one display theme as strings: a background name, an icon set name, ARGB hex colours and
 * font sizes written as numbers in text, plus shared defaults and a map from background names to
 * drawable resource ids. A theme comes from the no-argument constructor with built-in values, from
 * a constructor taking all fourteen fields in declaration order, or from the copy constructor. The
 * fields are public and mutable, and no value is checked against the size limits or the background
 * map. getThemeValues turns every field into one labelled line of text.
 */
package com.quatenix.emweather;

import java.util.HashMap;
import java.util.Map;

public class AppTheme {
	
	public String	name;
	public String	background;
	public String	icon_set;
	public String	font_colour;
	public String	font_colour_hi;
	public String	font_colour_low;
	/**
	 * Sizes are text rather than int, so any numeric use needs parsing, and a non-numeric value is
	 * not rejected here.
	 */
	public String	font_size_temp;
	public String	font_size_day;
	public String	font_size_condition;
	public String	font_size_details;
	public String	font_size_time;
	public String	font_size_summary;
	public String	font_size;
	public String	font_type;


	/**
	 * Allowed font size range. No constructor checks values against it, so sizes outside 6 to
	 * 32 are stored as given.
	 */
	public static final int APP_THEME_MIN_FONT_SIZE = 6;
	public static final int APP_THEME_MAX_FONT_SIZE = 32;

	/**
	 * These match the values the no-argument constructor assigns to font_colour, font_size and
	 * font_type, but that constructor uses its own literals, so editing these constants does not
	 * change it.
	 */
	public static final String APP_THEME_DEFAULT_FONT_COLOUR	= "#ff47484e";
	public static final int APP_THEME_DEFAULT_FONT_SIZE	 		= 14;
	public static final String APP_THEME_DEFAULT_FONT_TYPE		= "serif";
	
	
	// Mapping of background names to integer values
	public static final Map<String, Integer> app_theme_background_map;
	/**
	 * Runs once at class load. Only "Light" and "Dark" are keys, so looking up any other
	 * background name returns null; the default background "Light" is covered.
	 */
	static
	{
		app_theme_background_map = new HashMap<String, Integer>();
		app_theme_background_map.put("Light",				R.drawable.background);
		app_theme_background_map.put("Dark",				R.drawable.background_dark);
	}

	// Constructor
	
	AppTheme() {
		// Default sizes step down from 30 for temperature to 10 for time, with details, summary
		// and general text all at 14.
		this.name				= "Untitled";
		this.background			= "Light";
		this.icon_set			= "envcanada";
		this.font_colour		= "#ff47484e";		// Grey-ish
		this.font_colour_hi		= "#ffff0000"; 		// red
		this.font_colour_low	= "#ff0000ff"; 		// blue
		this.font_size_temp		= "30";
		this.font_size_day		= "25";
		this.font_size_condition= "18";
		this.font_size_details 	= "14";
		this.font_size_time		= "10";
		this.font_size_summary	= "14";
		this.font_size			= "14";
		this.font_type			= "serif";
	}
	
	/**
	 * Arguments are assigned in the same order as the field declarations without null or range
	 * checks, so swapping two adjacent String arguments at a call site still compiles but stores
	 * the values in the wrong fields.
	 */
	AppTheme(
			String name,
			String background,
			String icon_set,
			String font_colour,
			String font_colour_hi,
			String font_colour_low,
			String font_size_temp,
			String font_size_day,
			String font_size_condition,
			String font_size_details,
			String font_size_time,
			String font_size_summary,
			String font_size,
			String font_type)
	{
		this.name 				= name;
		this.background 		= background;
		this.icon_set	 		= icon_set;
		this.font_colour 		= font_colour;
		this.font_colour_hi 	= font_colour_hi;
		this.font_colour_low 	= font_colour_low;
		this.font_size_temp 	= font_size_temp;
		this.font_size_day 		= font_size_day;
		this.font_size_condition= font_size_condition;
		this.font_size_details 	= font_size_details;
		this.font_size_time		= font_size_time;
		this.font_size_summary	= font_size_summary;
		this.font_size			= font_size;
		this.font_type			= font_type;
	}

	// Copy Constructor
	AppTheme(AppTheme theme) {
		// Copies all fourteen references; because Strings are immutable, later reassigning a field
		// on either theme leaves the other unchanged.
		this.name 				= theme.name;
		this.background 		= theme.background;
		this.icon_set	 		= theme.icon_set;
		this.font_colour 		= theme.font_colour;
		this.font_colour_hi 	= theme.font_colour_hi;
		this.font_colour_low 	= theme.font_colour_low;
		this.font_size_temp 	= theme.font_size_temp;
		this.font_size_day 		= theme.font_size_day;
		this.font_size_condition= theme.font_size_condition;
		this.font_size_details 	= theme.font_size_details;
		this.font_size_time		= theme.font_size_time;
		this.font_size_summary	= theme.font_size_summary;
		this.font_size			= theme.font_size;
		this.font_type			= theme.font_type;
	}	

	/**
	 * With the defaults this yields "Name: Untitled, Background: Light, Icon Set: envcanada, ..."
	 * where every entry, the last included, ends with ", ".
	 */
	String getThemeValues() {
		String app_string = "";
		
		app_string += "Name: "				+ this.name + ", ";
		app_string += "Background: "		+ this.background + ", ";
		app_string += "Icon Set: "			+ this.icon_set + ", ";
		app_string += "Fot Colour: "		+ this.font_colour + ", ";
		app_string += "Font Colour Hi: "	+ this.font_colour_hi + ", ";
		app_string += "Font Colour Low: "	+ this.font_colour_low + ", ";
		app_string += "Font Size Temp: "	+ this.font_size_temp + ", ";
		app_string += "Font Size Day: "		+ this.font_size_day + ", ";
		app_string += "Font Size Condition: " + this.font_size_condition + ", ";
		app_string += "Font Size Details: " + this.font_size_details + ", ";
		app_string += "Font Size Time: "	+ this.font_size_time + ", ";
		app_string += "Font Summary: " 		+ this.font_size_summary + ", ";
		app_string += "Font Size: " 		+ this.font_size + ", ";
		app_string += "Font Type: " 		+ this.font_type + ", ";

		return app_string;
	}
}
