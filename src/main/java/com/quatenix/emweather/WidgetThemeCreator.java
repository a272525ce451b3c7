/*
 * A dialog that creates a new widget theme or edits an existing one, then saves it to the theme
 * database and records it in preferences as the chosen theme. The constructor chosen sets the
 * mode. onCreate fills the spinners, loads the starting theme (the one being edited, or the one
 * named in preferences, or else the database's first theme) and copies its values into the
 * controls and a small preview. The text watcher, the two spinner listeners and the colour picker
 * update that preview as values change. Save adds or updates a database row, stores the final name
 * under the preference key, calls the hook and dismisses; the database is opened and closed around
 * each use.
 */
package com.quatenix.emweather;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The dialog is its own TextWatcher for all three font size boxes, so an edit in any of them
 * resizes the preview.
 */
public class WidgetThemeCreator extends Dialog implements TextWatcher {

	/**
	 * Called once after a successful save with the final name, which may differ from the typed
	 * one; cancel and an edit of a theme missing from the database never call it.
	 */
	public interface SaveHook {
		void new_theme_chosen(String new_theme_name);
	}
	
	private Context context;
	
	private Spinner icon_set_spinner;
	private Spinner background_spinner;
	private EditText edittext_font_size_big;
	private EditText edittext_font_size_small;
	private EditText edittext_font_size_desc;
	private ImageView image_font_colour;
	private EditText edittext_name;
	
	private ImageView preview_icon;
	private TextView preview_text;
	
	private String background;
	/**
	 * The colour string that gets saved; it keeps the theme's stored text until the picker changes
	 * it, and from then on it is "#aarrggbb" from convertToARGB.
	 */
	private String font_colour_string;
	/**
	 * Parsed form of the same colour, used to seed the picker and paint the swatch; onColorChanged
	 * updates it together with font_colour_string.
	 */
	private int font_colour;
	
	/**
	 * Suffix of the preference key "WidgetTheme" + append, so each caller keeps its own chosen
	 * theme name.
	 */
	private String append;
	private SaveHook save_hook;
	
	private ArrayAdapter<String> adapter_icon_sets;
	
	WidgetThemeDatabase db;
	
	/**
	 * Only the four-argument constructor sets these two; theme_to_modify is the original name,
	 * used to load the theme, to exclude it from the uniqueness check and to find its row id.
	 */
	private boolean action_modify = false;
	private String theme_to_modify = null;
	
	/**
	 * Supplies the starting values of the controls; it is read only in onCreate.
	 */
	WidgetTheme theme;
	
	public WidgetThemeCreator(Context context, String append) {
		super(context);
		this.context = context;
		this.append = append;
	}
	
	public WidgetThemeCreator(Context context, String append, SaveHook save_hook) {
		super(context);
		this.save_hook = save_hook;
		this.context = context;
		this.append = append;
	}
	
	/**
	 * Edit mode: the dialog opens on theme_name and saving updates that row instead of adding one.
	 */
	public WidgetThemeCreator(Context context, String append,
			SaveHook save_hook, String theme_name) {
		super(context);
		this.save_hook = save_hook;
		this.context = context;
		this.append = append;
		this.action_modify = true;
		this.theme_to_modify = theme_name;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.widget_theme_creator);

    	if (action_modify) {
	    	setTitle(context.getString(R.string.theme_modify));
    	} else {
	    	setTitle(context.getString(R.string.theme_new));
    	}
    	
    	// resize the window
    	android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height=ViewGroup.LayoutParams.FILL_PARENT;
        params.width=ViewGroup.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(params);

        // save / cancel
        Button button_save = (Button) findViewById(R.id.button_widget_theme_save);
        Button button_cancel = (Button) findViewById(R.id.button_widget_theme_cancel);
        button_save.setOnClickListener(new SaveListener());
        button_cancel.setOnClickListener(new CancelListener());
        
        // spinners
        icon_set_spinner = (Spinner) findViewById(R.id.spinner_widget_theme_iconset);
        background_spinner = (Spinner) findViewById(R.id.spinner_widget_theme_background);
        ArrayAdapter<CharSequence> background_adapter = ArrayAdapter.createFromResource(
        		context, R.array.widget_background_array,
        		android.R.layout.simple_spinner_item);
        background_adapter.setDropDownViewResource(
        		android.R.layout.simple_spinner_dropdown_item);
        background_spinner.setAdapter(background_adapter);
        background_spinner.setOnItemSelectedListener(new BackgroundSpinnerClicker());
        
        // Build the iconset spinner manually, depending on whether the icon pack is installed
        List<String> icon_set_list = new LinkedList<String>();
        // List order matters, because indexOf below maps the theme's icon set string to a spinner
        // position; without the pack only three sets are offered.
        boolean iconpack_installed = EmWeather.isIconpackInstalled(context);
        if (iconpack_installed) {
            for (IconMap.IconSet i : IconMap.IconSet.values())
                icon_set_list.add(IconMap.iconsetToString(i));
        } else {
        	icon_set_list.add(IconMap.iconsetToString(IconMap.IconSet.ENV_CANADA));
        	icon_set_list.add(IconMap.iconsetToString(IconMap.IconSet.FLATWHITE));
        	icon_set_list.add(IconMap.iconsetToString(IconMap.IconSet.KAPSULES));
        }
        adapter_icon_sets = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, icon_set_list.toArray(new String[0]));
        adapter_icon_sets.setDropDownViewResource(
        		android.R.layout.simple_spinner_dropdown_item);
        icon_set_spinner.setAdapter(adapter_icon_sets);
        icon_set_spinner.setOnItemSelectedListener(new IconSetSpinnerClicker());
    	
		// Load the theme to modify, or the current one from preferences
		SharedPreferences preferences =
				context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		db = new WidgetThemeDatabase(context);
		db.open();
		if (action_modify) {
			theme = db.getTheme(theme_to_modify);
		} else {
			// With no stored preference the theme named "Dark" is tried first.
			String theme_pref = preferences.getString("WidgetTheme" + append, "Dark");
			theme = db.getTheme(theme_pref);
		}
		// "New theme..." modified after the fallback "Dark" is deleted shows the first theme.
		if (theme == null) theme = db.getFirstTheme();
		db.close();
		
		// Select the theme's icon set, if it is in the list
		int icon_set_idx = icon_set_list.indexOf(theme.icon_set);
		if (icon_set_idx >= 0)
        	icon_set_spinner.setSelection(icon_set_idx);
		
		// Work out the initial index of
		// the background spinner
		int background_idx = background_adapter.getPosition(theme.background);
		if (background_idx < 0) {
			background_idx = background_adapter.getPosition(
					EmWeather.configTranslator(theme.background));
		}
		if (background_idx < 0) background_idx = 0;
		background_spinner.setSelection(background_idx);
		
		// Preview things
		preview_icon = (ImageView) findViewById(
				R.id.small_widget_image_icon_1_black);
		preview_text = (TextView) findViewById(
				R.id.small_widget_text_icon_1_temp_black);
		preview_icon.setImageDrawable(EmWeather.getIconDrawable(context, IconMap.getIconPreview(
				IconMap.stringToIconSet(theme.icon_set), 0)));
		// The preview always shows this fixed sample temperature; only its colour, size and icon
		// follow the theme.
		preview_text.setText("27\u00b0C");
		preview_text.setTextColor(Color.parseColor(theme.font_colour));
		// The preview only shows the big font size
		preview_text.setTextSize(Integer.parseInt(theme.font_size_big));
		
		// And the EditText boxes
		// Any changes to these boxes needs to be monitored,
		// to update the preview text size
		edittext_font_size_big = (EditText) findViewById(
				R.id.edittext_widget_theme_font_size_big);
		edittext_font_size_small = (EditText) findViewById(
				R.id.edittext_widget_theme_font_size_small);
		edittext_font_size_desc = (EditText) findViewById(
				R.id.edittext_widget_theme_font_size_desc);
		// Listeners are attached before setText, so setting the big box fires afterTextChanged and
		// the preview size passes through getFontSize's default and clamping.
		edittext_font_size_big.addTextChangedListener(this);
		edittext_font_size_small.addTextChangedListener(this);
		edittext_font_size_desc.addTextChangedListener(this);
		edittext_font_size_big.setText(theme.font_size_big);
		edittext_font_size_small.setText(theme.font_size_small);
		edittext_font_size_desc.setText(theme.font_size_desc);
		
		// Font colour
		font_colour_string = theme.font_colour;
		font_colour = Color.parseColor(theme.font_colour);
		image_font_colour = (ImageView) findViewById(
				R.id.image_widget_theme_font_colour);
		image_font_colour.setBackgroundColor(font_colour);
		image_font_colour.setOnClickListener(new FontColourListener());
		
		// New theme name
		edittext_name = (EditText) findViewById(R.id.edittext_widget_theme_name);
		// A new theme starts with a name built from "MyTheme" that does not clash with any stored
		// theme; an edited theme shows its current name.
		if (action_modify)
			edittext_name.setText(theme_to_modify);
		else
			edittext_name.setText(defaultThemeName());
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// The big box is always read, whichever box changed, since the preview shows only the big
		// size.
		int new_int = getFontSize(edittext_font_size_big);
		preview_text.setTextSize(new_int);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Unused
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Unused
		
	}
	
	/**
	 * Unparseable text, including an empty box, gives 22, and the result is clamped to 6..32. For
	 * example "40" gives 32 and "3" gives 6. The preview and the saved sizes both use it.
	 */
	private int getFontSize(EditText edit) {
		// Extract the new font value from a particular
		// font EditText to be applied to the preview text
		int new_int;
		try {
			new_int = Integer.parseInt(edit.getText().toString());
		} catch (NumberFormatException nfe) {
			System.out.println("Could not parse " + nfe);
			new_int = WidgetTheme.WIDGET_THEME_DEFAULT_FONT_SIZE; // use a default size
		}
		
		// Only reasonable sizes
		if (new_int < WidgetTheme.WIDGET_THEME_MIN_FONT_SIZE) new_int = WidgetTheme.WIDGET_THEME_MIN_FONT_SIZE;
		if (new_int > WidgetTheme.WIDGET_THEME_MAX_FONT_SIZE) new_int = WidgetTheme.WIDGET_THEME_MAX_FONT_SIZE;
		
		return new_int;
	}
	
	/**
	 * Reads every theme name from the database and passes the list to getUniqueName with "MyTheme"
	 * as the base; db must already be constructed, which onCreate does before calling this.
	 */
	private String defaultThemeName()
	{
		String name = "MyTheme";
		
		db.open();
		Cursor cursor = db.fetchThemes();
		int name_col_index = cursor.getColumnIndex("Name");
		List<String> theme_names = new ArrayList<String>();
		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			theme_names.add(cursor.getString(name_col_index));
			cursor.moveToNext();
		}
		cursor.close();
		db.close();

		return EmWeather.getUniqueName(name, theme_names);
	}
	
	 /**
	  * Each channel is padded to two lowercase hex digits, for example alpha 0x80, red 0xff, green
	  * 0x0a and blue 0x00 give "#80ff0a00"; without padding green would give "a" and the string
	  * would be too short.
	  */
	 public static String convertToARGB(int color) {
         String alpha = Integer.toHexString(Color.alpha(color));
         String red = Integer.toHexString(Color.red(color));
         String green = Integer.toHexString(Color.green(color));
         String blue = Integer.toHexString(Color.blue(color));

         if (alpha.length() == 1) alpha = "0"+alpha;
         if (red.length() == 1) red = "0"+red;
         if (green.length() == 1) green = "0"+green;
         if (blue.length() == 1) blue = "0"+blue;

         return "#"+alpha+red+green+blue;
 }
	
	/**
	 * Reads every control, makes the name unique, writes the database row, then updates
	 * preferences and the hook; the early return for a missing edited theme skips the last two
	 * steps.
	 */
	private class SaveListener implements View.OnClickListener {
		public void onClick(View v) {
			SharedPreferences preferences =
					context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			
			String icon_set_string = (String) icon_set_spinner.getSelectedItem();
			String background_string = (String) background_spinner.getSelectedItem();
			String colour_string = font_colour_string;
			// Sizes are saved after getFontSize, so "40" is stored as "32" and an empty box as the
			// default size.
			String font_size_big_string = String.valueOf(getFontSize(edittext_font_size_big));
			String font_size_small_string = String.valueOf(getFontSize(edittext_font_size_small));
			String font_size_desc_string = String.valueOf(getFontSize(edittext_font_size_desc));
			// The font type is always stored as "serif"; the dialog has no control for it.
			String font_type_string = "serif";
			String name_string = edittext_name.getText().toString();
			
			// To make sure a valid unique name is assigned,
			// call the getUniqueName routine. An edited theme may keep
			// its own name.
			db.open();
			Cursor cursor = db.fetchThemes();
			int name_col_index = cursor.getColumnIndex("Name");
			List<String> theme_names = new ArrayList<String>();
			cursor.moveToFirst();
			while (!cursor.isAfterLast())
			{
				theme_names.add(cursor.getString(name_col_index));
				cursor.moveToNext();
			}
			cursor.close();
			db.close();
			// Dropping the original name lets an edited theme keep its own name, which
			// getUniqueName would otherwise treat as taken.
			if (action_modify) theme_names.remove(theme_to_modify);
			name_string = EmWeather.getUniqueName(name_string,
					theme_names);
			
			// Save this theme to the database
			if (!action_modify) {
				db.open();
				db.addTheme(name_string,
						background_string,
						icon_set_string,
						colour_string,
						font_size_big_string,
						font_size_small_string,
						font_size_desc_string,
						font_type_string);
				db.close();
			} else {
				// find the correct _id from the database
				db.open();
				cursor = db.fetchTheme(theme_to_modify);
				// If the theme being modified is not in the database (fetchTheme falls back to
				// another theme's row), the dialog closes without saving or changing preferences.
				if ((cursor == null) || !cursor.moveToFirst()
						|| !theme_to_modify.equals(cursor.getString(cursor.getColumnIndex("Name"))))
				{
					if (cursor != null) cursor.close();
					db.close();
					dismiss();
					return;
				}
				cursor.moveToFirst();
				// The row id keys the update, so a rename changes the same row rather than adding
				// a new one.
				int theme_id = cursor.getInt(cursor.getColumnIndex("_id"));
				cursor.close();
				db.close();
				db.open();
				
				db.updateTheme(theme_id,
						name_string,
						background_string,
						icon_set_string,
						colour_string,
						font_size_big_string,
						font_size_small_string,
						font_size_desc_string,
						font_type_string);
				db.close();
			}
			
			// Commit the chosen theme to preferences
			editor.putString("WidgetTheme" + append, name_string);
			editor.commit();

			// Notify the save hook of the chosen theme
			if (save_hook != null)
				save_hook.new_theme_chosen(name_string);
			
			dismiss();
		}
	}
	
	private class CancelListener implements View.OnClickListener {
		public void onClick(View v) {
			// Closing by cancel leaves the database and preferences unchanged.
			cancel();
		}
	}
		
	private class FontColourListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The picker opens on the current colour, and because its alpha slider is shown the
			// result may carry transparency.
			ColourPickerDialog colour_picker = new ColourPickerDialog(
					context, font_colour);
			colour_picker.setOnColorChangedListener(
					new OnColorChangedListener());
			colour_picker.setAlphaSliderVisible(true);
			colour_picker.show();
		}
	}
	
	private class OnColorChangedListener implements
		ColourPickerDialog.OnColorChangedListener {
        public void onColorChanged(int color) {
        	font_colour = color;
        	// The color picker has a transparency slider,
        	// so we need to grab a hex string (possibly with transparency)
        	// for saving to the preferences
        	font_colour_string = convertToARGB(color);
        	image_font_colour.setBackgroundColor(color);
        	preview_text.setTextColor(color);
        }
	}
	
	class BackgroundSpinnerClicker implements
			android.widget.AdapterView.OnItemSelectedListener {
	
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			
			// Each selection also repaints the preview background, using the resource that
			// widget_theme_background_map gives for the translated name.
			background = (String) background_spinner.getSelectedItem();
			
			LinearLayout preview_layout = (LinearLayout) findViewById(
					R.id.small_widget_linear_black);
	        preview_layout.setBackgroundResource(
	        		WidgetTheme.widget_theme_background_map.get(EmWeather.configTranslator(background)));
		}
	
		public void onNothingSelected(AdapterView<?> arg0) {
			// Do nothing
			return;
		}
	}
	
	class IconSetSpinnerClicker implements
	android.widget.AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			
			ImageView preview_icon = (ImageView) findViewById(
					R.id.small_widget_image_icon_1_black);
			// The spinner's display string is turned back into an IconSet, and preview icon 0 is
			// shown, as in onCreate.
			IconMap.IconSet preview_icon_set = IconMap.stringToIconSet((String) icon_set_spinner.getSelectedItem());
			preview_icon.setImageDrawable(EmWeather.getIconDrawable(context, IconMap.getIconPreview(
					preview_icon_set, 0)));
		}
	
		public void onNothingSelected(AdapterView<?> arg0) {
			// Do nothing
			return;
		}
	}
}
