/*
 * Holds one widget theme's display settings as public string fields, with a default constructor, a
 * field-by-field constructor and a copy constructor. It also carries shared font constants and a
 * table that maps background names to drawable resources.
 */
package com.quatenix.emweather;

import java.util.HashMap;
import java.util.Map;

public class WidgetTheme 
{
	public String name;
	public String background;
	public String icon_set;
	public String font_colour;
	public String font_size_big;
	public String font_size_small;
	public String font_size_desc;
	public String font_type;
	
	/**
	 * Lower and upper bounds for font sizes, in the same units as the font size fields.
	 */
	public static final int WIDGET_THEME_MIN_FONT_SIZE = 6;
	public static final int WIDGET_THEME_MAX_FONT_SIZE = 32;
	
	public static final int WIDGET_THEME_DEFAULT_FONT_SIZE = 22;
	public static final int WIDGET_THEME_DEFAULT_SMALL_CITY_FONT_SIZE = 8;
	public static final String WIDGET_THEME_DEFAULT_FONT_COLOUR = "#ff858bac";
	public static final String WIDGET_THEME_DEFAULT_FONT_TYPE = "serif";

	/* Use this map to add new backgrounds */
	public static final Map<String, Integer> widget_theme_background_map;
	
	static
	{
	  widget_theme_background_map = new HashMap<String, Integer>();
	  widget_theme_background_map.put("White", R.drawable.appwidget_bordered_white);
	  widget_theme_background_map.put("Black", R.drawable.appwidget_bordered_black);
	  widget_theme_background_map.put("Ghost", R.drawable.appwidget_bordered_ghost);
	  widget_theme_background_map.put("None", 0);
	}
	
	/**
	 * Font sizes are kept as strings; the big size is the default constant turned to text, giving
	 * "22".
	 */
	WidgetTheme()
	{
		name = "Untitled";
		background = "White";
		icon_set = "envcanada";
		font_colour = WIDGET_THEME_DEFAULT_FONT_COLOUR;
		font_size_big = String.valueOf(WIDGET_THEME_DEFAULT_FONT_SIZE);
		font_size_small = "12";
		font_size_desc = "11";
		font_type = WIDGET_THEME_DEFAULT_FONT_TYPE;
	}
	
	/**
	 * Stores the given values as they are, with no checks on range or format.
	 */
	WidgetTheme(final String set_name, final String set_background, final String set_icon_set, final String set_font_colour, final String set_font_size_big, final String set_font_size_small, final String set_font_size_desc, final String set_font_type)
	{
		name = set_name;
		background = set_background;
		icon_set = set_icon_set;
		font_colour = set_font_colour;
		font_size_big = set_font_size_big;
		font_size_small = set_font_size_small;
		font_size_desc = set_font_size_desc;
		font_type = set_font_type;
	}
	
	/**
	 * Strings are immutable, so sharing references still gives an independent theme: assigning a
	 * field on the copy leaves the original unchanged.
	 */
	WidgetTheme(final WidgetTheme copy)
	{
		name = copy.name;
		background = copy.background;
		icon_set = copy.icon_set;
		font_colour = copy.font_colour;
		font_size_big = copy.font_size_big;
		font_size_small = copy.font_size_small;
		font_size_desc = copy.font_size_desc;
		font_type = copy.font_type;
	}
}
