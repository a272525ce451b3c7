/*
 * A full-screen dialog that builds a new app theme or edits an existing one. onCreate loads one
 * theme from AppThemeDatabase: the named theme when editing, otherwise the one stored under
 * "AppTheme" plus the append suffix, and if neither is found, the first theme. It uses that theme
 * to fill the spinners, size fields, colour swatches and a small preview. The spinner and colour
 * listeners update the preview and the colour fields as the user changes them. SaveListener reads
 * the widgets and those colour fields, makes the name unique, then adds or updates the database
 * row, stores the name in preferences, calls the SaveHook and dismisses the dialog.
 */
package com.quatenix.emweather;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class AppThemeCreator extends Dialog {
	
	/**
	 * Tells a colour listener which of the three theme colours it edits; only NORMAL also
	 * recolours the preview text.
	 */
	public enum FONT_COLOUR {
		NORMAL,
		HI,
		LOW
	}
	
	/**
	 * DAY, TIME and SUMMARY pick a field in this dialog; NORMAL only gives a listener for getFontSize.
	 */
	public enum FONT_SIZE {
		TEMP,
		DAY,
		CONDITION,
		DETAILS,
		TIME,
		SUMMARY,
		NORMAL
	}
	
	/**
	 * Called once after a save succeeds, with the final name after getUniqueName has run; it is
	 * not called on cancel or when the edited theme can no longer be found.
	 */
	public interface SaveHook {
		public void new_theme_chosen(String theme_name);
	}
	;
	
	private Context context;
	/**
	 * Suffix for the "AppTheme" preference key, so each caller with a different suffix keeps its
	 * own chosen theme.
	 */
	private String append;
	/**
	 * Opened and closed around each use rather than held open for the dialog's lifetime.
	 */
	AppThemeDatabase db;
	/**
	 * Only seeds the widgets in onCreate; the user's edits are never written back to this object.
	 */
	AppTheme theme;
	
	// save hook
	private SaveHook save_hook;
	
	// modify?
	private boolean action_modify = false;
	
	// theme being modifed
	private String theme_to_modify = null;
	
	// widgets
	private Spinner icon_set_spinner;
	private Spinner background_spinner;
	private Spinner typeface_spinner;
	private EditText edittext_font_size_day;
	private EditText edittext_font_size_time;
	private EditText edittext_font_size_summary;
	private EditText edittext_name;
	private ImageView preview_icon;
	private ImageView image_font_colour;
	private ImageView image_font_colour_hi;
	private ImageView image_font_colour_low;
	private TextView preview_text;
	private String background;
	/**
	 * Each colour is held twice: the int is used for display and for opening the picker, and the
	 * string is what gets saved. Both start from the theme's stored strings, and after a pick the
	 * string becomes convertToARGB's output.
	 */
	private int font_colour_normal;
	private String font_colour_normal_string;
	private int font_colour_hi;
	private String font_colour_hi_string;
	private int font_colour_low;
	private String font_colour_low_string;
	private ArrayAdapter<String> adapter_icon_sets;
	
	/**
	 * Without a SaveHook, saving still writes the database and preferences but notifies no one.
	 */
	public AppThemeCreator(Context context, String append) {
		super(context);
		this.context = context;
		this.append = append;
	}
	
	public AppThemeCreator(Context context, String append, SaveHook save_hook) {
		super(context);
		this.save_hook = save_hook;
		this.context = context;
		this.append = append;
	}
	
	/**
	 * Edit mode: the title, the name field and the save path all key off action_modify and
	 * theme_name.
	 */
	public AppThemeCreator(Context context, String append, SaveHook save_hook, String theme_name) {
		super(context);
		this.save_hook = save_hook;
		this.context = context;
		this.append = append;
		this.action_modify = true;
		theme_to_modify = theme_name;
	}
	
	@Override
    public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_theme_creator);
		
		if (action_modify) setTitle(context.getString(R.string.theme_modify));
		else setTitle(context.getString(R.string.theme_new));
		
		
		// Stretches the dialog window to fill the screen in both directions, since a Dialog is
		// otherwise sized by its content.
		final WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = ViewGroup.LayoutParams.FILL_PARENT;
		params.width = ViewGroup.LayoutParams.FILL_PARENT;
		getWindow().setAttributes(params);

		Button button_save = (Button) findViewById(R.id.button_app_theme_save);
		Button button_cancel = (Button) findViewById(R.id.button_app_theme_cancel);
		button_save.setOnClickListener(new SaveListener());
		button_cancel.setOnClickListener(new CancelListener());
		
		// spinners
		icon_set_spinner = (Spinner) findViewById(R.id.spinner_app_theme_iconset);
		background_spinner = (Spinner) findViewById(R.id.spinner_app_theme_background);
		typeface_spinner = (Spinner) findViewById(R.id.spinner_app_theme_typeface);
		
		// background
		ArrayAdapter<CharSequence> background_adapter = ArrayAdapter.createFromResource(
				context, R.array.background_array, android.R.layout.simple_spinner_item);
		background_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		background_spinner.setAdapter(background_adapter);
		background_spinner.setOnItemSelectedListener(new BackgroundSpinnerClicker());
		
		// typeface
		ArrayAdapter<CharSequence> typeface_adapter = ArrayAdapter.createFromResource(
				context, R.array.typeface_array, android.R.layout.simple_spinner_item);
		typeface_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeface_spinner.setAdapter(typeface_adapter);
		typeface_spinner.setOnItemSelectedListener(new TypefaceSpinnerClicker());
		
		// fill with icon sets
		List<String> icon_set_list = new LinkedList<String>();
		// Offers every icon set when the icon pack is installed; otherwise it offers only three
		// sets.
		if (EmWeather.isIconpackInstalled(context)) {
			for (IconMap.IconSet i : IconMap.IconSet.values())
				icon_set_list.add(IconMap.iconsetToString(i));
		}
		else {
			icon_set_list.add(IconMap.iconsetToString(IconMap.IconSet.ENV_CANADA));
			icon_set_list.add(IconMap.iconsetToString(IconMap.IconSet.FLATWHITE));
			icon_set_list.add(IconMap.iconsetToString(IconMap.IconSet.KAPSULES));
		}
		adapter_icon_sets = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, icon_set_list.toArray(new String[0]));
		adapter_icon_sets.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		icon_set_spinner.setAdapter(adapter_icon_sets);
		icon_set_spinner.setOnItemSelectedListener(new IconSetSpinnerClicker());
		

		// preview
		preview_icon = (ImageView) findViewById(R.id.small_widget_image_icon_1_black);
		preview_text = (TextView) findViewById(R.id.small_widget_text_icon_1_temp_black);

		// get all the info
		SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		
		// get database
		db = new AppThemeDatabase(context);

		db.open();
		// When creating a theme, the dialog starts from a copy of the theme currently chosen for
		// this append key, with "Light" as the default name.
		if (action_modify) theme = db.getTheme(theme_to_modify);
		else {
			String s = preferences.getString("AppTheme" + append, "Light");
			theme = db.getTheme(s);
		}
		// "New theme..." modified after the fallback "Light" is deleted shows the first theme.
		if (theme == null) theme = db.getFirstTheme();
		db.close();
		
		// set up iconsets
		int pos = icon_set_list.indexOf(theme.icon_set);
		if (pos >= 0) icon_set_spinner.setSelection(pos);
		
		// background
		pos = background_adapter.getPosition(theme.background);
		if (pos < 0) {
			pos = background_adapter.getPosition(EmWeather.configTranslator(theme.background));
		}
		if (pos < 0) pos = 0;
		background_spinner.setSelection(pos);
		
		// typeface
		pos = typeface_adapter.getPosition(theme.font_type);
		if (pos >= 0) typeface_spinner.setSelection(pos);
		
		// font size
		edittext_font_size_day = (EditText) findViewById(R.id.edittext_app_theme_font_size_day);
		edittext_font_size_time = (EditText) findViewById(R.id.edittext_app_theme_font_size_time);
		edittext_font_size_summary = (EditText) findViewById(R.id.edittext_app_theme_font_size_summary);
		
		// The watchers are added before setText, so setting the initial values already passes
		// through afterTextChanged.
		edittext_font_size_day.addTextChangedListener(new TextChangedListener(FONT_SIZE.DAY));
		edittext_font_size_time.addTextChangedListener(new TextChangedListener(FONT_SIZE.TIME));
		edittext_font_size_summary.addTextChangedListener(new TextChangedListener(FONT_SIZE.SUMMARY));
		edittext_font_size_day.setText(theme.font_size_day);
		edittext_font_size_time.setText(theme.font_size_time);
		edittext_font_size_summary.setText(theme.font_size_summary);
		
		// font colour
		font_colour_normal_string = theme.font_colour;
		// Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
		// stored colour must be a valid colour string.
		font_colour_normal = Color.parseColor(theme.font_colour);
		
		font_colour_hi_string = theme.font_colour_hi;
		font_colour_hi = Color.parseColor(theme.font_colour_hi);
		
		font_colour_low_string = theme.font_colour_low;
		font_colour_low = Color.parseColor(theme.font_colour_low);
		
		image_font_colour = (ImageView) findViewById(R.id.image_app_theme_font_colour_normal);
		image_font_colour.setBackgroundColor(font_colour_normal);
		// The initial colour passed here is replaced on each click by the current field value, so
		// the picker always opens on the latest choice.
		image_font_colour.setOnClickListener(new FontColourListener(FONT_COLOUR.NORMAL, font_colour_normal));
	
		image_font_colour_hi = (ImageView) findViewById(R.id.image_app_theme_font_colour_hi);
		image_font_colour_hi.setBackgroundColor(font_colour_hi);
		image_font_colour_hi.setOnClickListener(new FontColourListener(FONT_COLOUR.HI, font_colour_hi));
		
		image_font_colour_low = (ImageView) findViewById(R.id.image_app_theme_font_colour_low);
		image_font_colour_low.setBackgroundColor(font_colour_low);
		image_font_colour_low.setOnClickListener(new FontColourListener(FONT_COLOUR.LOW, font_colour_low));
		
		edittext_name = (EditText) findViewById(R.id.edittext_app_theme_name);
		// When editing, the field starts with the theme's own name, which SaveListener lets the
		// theme keep; a new theme gets a name unused by any stored theme.
		if (action_modify) edittext_name.setText(theme_to_modify);
		else edittext_name.setText(defaultThemeName());
		
		// finish off preview
		preview_icon.setImageDrawable(EmWeather.getIconDrawable(context, IconMap.getIconPreview(
				IconMap.stringToIconSet(theme.icon_set), 0)));
		// Fixed sample temperature text; only its colour and typeface follow the theme.
		preview_text.setText("27\u00B0C");
		preview_text.setTextColor(Color.parseColor(this.theme.font_colour));
		preview_text.setTypeface(Typeface.create(theme.font_type, Typeface.NORMAL));
	}
	
	/**
	 * Starts from "MyTheme" and gathers every stored theme name from the "Name" column;
	 * getUniqueName then turns these into a name for a new theme.
	 */
	private String defaultThemeName() {
		String name = "MyTheme";
		
		db.open();
		Cursor cursor = db.fetchThemes();
		int name_col_index = cursor.getColumnIndex("Name");
		List<String> theme_names = new ArrayList<String>();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			theme_names.add(cursor.getString(name_col_index));
			cursor.moveToNext();
		}
		
		cursor.close();
		db.close();
		
		return EmWeather.getUniqueName(name, theme_names);
	}
			
	private class SaveListener implements View.OnClickListener {

		public void onClick(View v)
		{
			// save info in the preferences
			SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
					
			// strings
			String icon_set_string = (String) icon_set_spinner.getSelectedItem();
			String background_string = (String) background_spinner.getSelectedItem();
			// The sizes are saved clamped, as getFontSize gives them.
			TextChangedListener sizes = new TextChangedListener(FONT_SIZE.NORMAL);
			String font_size_day_string = String.valueOf(sizes.getFontSize(edittext_font_size_day));
			String font_size_time_string = String.valueOf(sizes.getFontSize(edittext_font_size_time));
			String font_size_summary_string = String.valueOf(sizes.getFontSize(edittext_font_size_summary));
			String font_type_string = (String) typeface_spinner.getSelectedItem();
			
			// The name passes through getUniqueName below, so no two themes share a name.
			String name_string = edittext_name.getText().toString();
			
			// get unique name
			
			// get all the names in db
			db.open();
			Cursor cursor = db.fetchThemes();
			int name_col_index = cursor.getColumnIndex("Name");
			List<String> theme_names = new ArrayList<String>();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				theme_names.add(cursor.getString(name_col_index));
				cursor.moveToNext();
			}
			
			cursor.close();
			db.close();
			
			// uniquify name; an edited theme may keep its own name
			if (action_modify) theme_names.remove(theme_to_modify);
			name_string = EmWeather.getUniqueName(name_string, theme_names);
			
			// save it to the database
			if (!action_modify) {
				// save
				db.open();
				// The literal "12" values fill the size slots this dialog has no field for.
				db.addTheme(name_string, background_string, icon_set_string, 
						font_colour_normal_string, font_colour_hi_string, font_colour_low_string,
						"12", font_size_day_string, "12", "12", font_size_time_string, 
						font_size_summary_string, "12", font_type_string);
				db.close();
			}
			else {
				// modify
				// get id
				db.open();
				// Looks the row up by the name it had when the dialog opened, not by the possibly
				// changed name being saved.
				cursor = db.fetchTheme(theme_to_modify);
				// If the theme being edited can no longer be found (fetchTheme falls back to another
				// theme's row), the dialog closes without saving anything.
				if (cursor == null || !cursor.moveToFirst() || !theme_to_modify.equals(cursor.getString(cursor.getColumnIndex("Name")))) {
					if (cursor != null) cursor.close();
					db.close();
					dismiss();
					return;
				}
				cursor.moveToFirst();
				// The row's "_id" is the key for updateTheme, which lets a rename overwrite the
				// same row instead of creating a new one.
				int theme_id = cursor.getInt(cursor.getColumnIndex("_id"));
				cursor.close();
				db.close();
				
				// modify
				db.open();
				db.updateTheme(theme_id, name_string, background_string, icon_set_string, 
						font_colour_normal_string, font_colour_hi_string, font_colour_low_string,
						"12", font_size_day_string, "12", "12", font_size_time_string, 
						font_size_summary_string, "12", font_type_string);
				db.close();
			}
			
			// save it
			editor.putString("AppTheme" + append, name_string);
			// commit writes synchronously, so the hook below and any later reader of the
			// preference see the new name.
			editor.commit();
			
			// broadcast theme update
			if (save_hook != null)
				save_hook.new_theme_chosen(name_string);
			
			// Saving ends with dismiss, while the Cancel button uses cancel; only the latter fires
			// a cancel listener if one is set.
			dismiss();
		}
	}
	
	private class CancelListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			cancel();
		}
	}
	
	/**
	 * Builds an "#AARRGGBB" string with two lowercase hex digits per channel. For example,
	 * 0xFF0A0B0C gives "ff", "a", "b" and "c", which padding turns into "#ff0a0b0c".
	 */
	static public String convertToARGB(int color) {
		String alpha,red,green,blue;
		alpha = Integer.toHexString(Color.alpha(color));
		red = Integer.toHexString(Color.red(color));
		green = Integer.toHexString(Color.green(color));
		blue = Integer.toHexString(Color.blue(color));


		// Each channel is 0 to 255, so toHexString yields one or two digits, and a single leading
		// zero is always enough to reach two.
		if (alpha.length() == 1)
			alpha = "0" + alpha;
		if (red.length() == 1)
			red = "0" + red;
		if (green.length() == 1)
			green = "0" + green;
		if (blue.length() == 1)
			blue = "0" + blue;

		return "#" + alpha + red + green + blue;
	}
	
	private class FontColourListener implements View.OnClickListener {
		
		private FONT_COLOUR font_colour_type;
		private int colour;
		FontColourListener(FONT_COLOUR font_colour_type, int initial_colour) {
			super();
			this.font_colour_type = font_colour_type;
			colour = initial_colour;
		}
		
		@Override
		public void onClick(View v) {
			// The picker opens on the colour chosen last, not on the one the dialog started with.
			colour = font_colour_type == FONT_COLOUR.HI ? font_colour_hi : font_colour_type == FONT_COLOUR.LOW ? font_colour_low : font_colour_normal;
			ColourPickerDialog colour_picker = new ColourPickerDialog(context, colour);
			// The listener is given the colour kind, not a view, so onColorChanged can update both
			// the field pair and the matching swatch.
			colour_picker.setOnColorChangedListener(new OnColorChangedListener(font_colour_type));
			// The alpha slider is hidden, so the user cannot change alpha; the alpha of the colour
			// passed in carries through to the saved "#AARRGGBB" string.
			colour_picker.setAlphaSliderVisible(false);
			colour_picker.show();	
		}
	}
	
	private class OnColorChangedListener implements ColourPickerDialog.OnColorChangedListener {

		private FONT_COLOUR font_colour_type;
		OnColorChangedListener(FONT_COLOUR font_colour_type) {
			super();
			this.font_colour_type = font_colour_type;
		}

		@Override
		public void onColorChanged(int color) {
			// Each case keeps the int and string forms in step; SaveListener reads only the
			// strings, while FontColourListener reads the ints.
			switch (font_colour_type) {
				case NORMAL:
					font_colour_normal = color;
					font_colour_normal_string = convertToARGB(color);
					image_font_colour.setBackgroundColor(color);
					// Only the normal colour is previewed; hi and low change just their swatches.
					preview_text.setTextColor(color);
					break;
				case HI:
					font_colour_hi = color;
					font_colour_hi_string = convertToARGB(color);
					image_font_colour_hi.setBackgroundColor(color);
					break;
				case LOW:
					font_colour_low = color;
					font_colour_low_string = convertToARGB(color);
					image_font_colour_low.setBackgroundColor(color);
					break;
			}
		}
	}
	
	class IconSetSpinnerClicker implements AdapterView.OnItemSelectedListener {

	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	ImageView preview_icon = (ImageView) findViewById(R.id.small_widget_image_icon_1_black);

    		// Reads the spinner's current item rather than using pos, then shows icon 0 of that
    		// set.
    		IconMap.IconSet preview_icon_set = IconMap.stringToIconSet((String)icon_set_spinner.getSelectedItem()); 
			preview_icon.setImageDrawable(EmWeather.getIconDrawable(context, 
					IconMap.getIconPreview(preview_icon_set, 0)));
	    }

	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
	
	class BackgroundSpinnerClicker implements AdapterView.OnItemSelectedListener {

	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	// Background labels go through configTranslator before the lookup in
	    	// app_theme_background_map, matching how onCreate resolves a stored background.
	    	background = (String) background_spinner.getSelectedItem();
			LinearLayout preview_layout = (LinearLayout) findViewById(R.id.small_widget_linear_black);
			preview_layout.setBackgroundResource(
					AppTheme.app_theme_background_map.get(EmWeather.configTranslator(background)));
	    	
	    }

	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
	
	class TypefaceSpinnerClicker implements AdapterView.OnItemSelectedListener {

	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	String typeface = (String) typeface_spinner.getSelectedItem();
	    	// Builds the preview typeface from the family name in the spinner label, in normal
	    	// style.
	    	preview_text.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
	    	
	    }

	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
	
	private class TextChangedListener implements TextWatcher {
		
		private FONT_SIZE font_size_type;
		
		TextChangedListener(FONT_SIZE font_size_type) {
			super();
			this.font_size_type = font_size_type;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// DAY and TIME pick their own field; SUMMARY, and any other kind such as NORMAL, fall
			// through to the summary field.
			switch (font_size_type) {
				case DAY:
					getFontSize(edittext_font_size_day);
					break;
				case TIME:
					getFontSize(edittext_font_size_time);
					break;
				default:
					getFontSize(edittext_font_size_summary);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		/**
		 * Returns the field's value as an int, limited to the range from APP_THEME_MIN_FONT_SIZE
		 * to APP_THEME_MAX_FONT_SIZE. SaveListener stores this result, not the raw text.
		 */
		private int getFontSize(EditText edit) {
			int new_int;
			try {
				// Empty text, a decimal such as "12.5" or a value beyond int range all raise
				// NumberFormatException here.
				new_int = Integer.parseInt(edit.getText().toString());
			} catch(NumberFormatException nfe) {
				System.out.println("Could not parse " + nfe);
				// Text that cannot be parsed becomes the default size, which then goes through the
				// same limits as any parsed value.
				new_int = AppTheme.APP_THEME_DEFAULT_FONT_SIZE;
			}

			// Values outside the range are moved to the nearest bound, so any input is saved as a
			// size within it.
			if (new_int < AppTheme.APP_THEME_MIN_FONT_SIZE) new_int = AppTheme.APP_THEME_MIN_FONT_SIZE;
			if (new_int > AppTheme.APP_THEME_MAX_FONT_SIZE) new_int = AppTheme.APP_THEME_MAX_FONT_SIZE;
			
			return new_int;
		}
	}
};
