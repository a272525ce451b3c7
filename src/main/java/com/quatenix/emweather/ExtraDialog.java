/*
 * Shows a popup that lists the non-empty fields of an ExtraForecastInfo as label and value rows.
 * The constructor only stores the context and the data. onCreate loads the layout, finds the row
 * container, then calls addText for each field whose text is neither null nor empty, adding unit
 * suffixes to some fields. addText builds one row per call and tints every other row using the
 * shared alternate flag. The close button dismisses the dialog.
 */
package com.quatenix.emweather;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

// Class for the dialog popup box showing extra forecast information
public class ExtraDialog extends Dialog {
	/**
	 * Null until onCreate finds it, so addText must not run before the layout is set.
	 */
	public LinearLayout linear_main;
	public ExtraForecastInfo extra;
	/**
	 * Flips on each addText call. It counts only rows actually shown, so skipped empty fields do
	 * not break the tint pattern.
	 */
	private boolean alternate=false;
	private Context main_context;
	
	public ExtraDialog(Context context, ExtraForecastInfo extra) {
		super(context);
		main_context=context;
		this.extra = extra;
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extra);
		// Must run before any addText call, because addText appends to this container.
		linear_main=(LinearLayout)findViewById(R.id.linear_extra);
		setTitle(main_context.getString(R.string.extra_forecast_info));
		
		// add data values if they are not empty
		if(extra.sunrise!=null && !extra.sunrise.equals("")) {
			// The order of these checks is the order the rows appear, since each addText call
			// appends to the end.
			addText(main_context.getString(R.string.extra_sunrise),extra.sunrise);
		}
		if(extra.sunset!=null && !extra.sunset.equals("")) {
			addText(main_context.getString(R.string.extra_sunset),extra.sunset);
		}
		if(extra.forecast_time!=null && !extra.forecast_time.equals("")) {
			addText(main_context.getString(R.string.extra_forecast_time),extra.forecast_time);
		}
		if(extra.yesterday_high!=null && !extra.yesterday_high.equals("")) {
			// The unit is appended to the raw text with no parsing, so a value of "-5" shows as
			// "-5°C".
			addText(main_context.getString(R.string.extra_yest_high),extra.yesterday_high+"°C");
		}
		if(extra.yesterday_low!=null && !extra.yesterday_low.equals("")) {
			addText(main_context.getString(R.string.extra_yest_low),extra.yesterday_low+"°C");
		}
		if(extra.yesterday_percipitation!=null && !extra.yesterday_percipitation.equals("")) {
			// Precipitation values get no unit suffix, unlike the temperature, rain and snow
			// fields.
			addText(main_context.getString(R.string.extra_yest_percip),extra.yesterday_percipitation);
		}
		if(extra.record_max!=null && !extra.record_max.equals("")) {
			addText(main_context.getString(R.string.extra_record_max),extra.record_max+"°C");
		}
		if(extra.record_min!=null && !extra.record_min.equals("")) {
			addText(main_context.getString(R.string.extra_record_min),extra.record_min+"°C");
		}
		if(extra.normal_max!=null && !extra.normal_max.equals("")) {
			addText(main_context.getString(R.string.extra_normal_max),extra.normal_max+"°C");
		}
		if(extra.normal_min!=null && !extra.normal_min.equals("")) {
			addText(main_context.getString(R.string.extra_normal_min),extra.normal_min+"°C");
		}
		if(extra.normal_mean!=null && !extra.normal_mean.equals("")) {
			addText(main_context.getString(R.string.extra_normal_mean),extra.normal_mean+"°C");
		}
		if(extra.normal_pop!=null && !extra.normal_pop.equals("")) {
			addText(main_context.getString(R.string.extra_normal_pop),extra.normal_pop+"%");
		}
		if(extra.max_rain!=null && !extra.max_rain.equals("")) {
			addText(main_context.getString(R.string.extra_max_rain),extra.max_rain+"mm");
		}
		if(extra.max_snow!=null && !extra.max_snow.equals("")) {
			addText(main_context.getString(R.string.extra_max_snow),extra.max_snow+"cm");
		}
		if(extra.max_percipitation!=null && !extra.max_percipitation.equals("")) {
			addText(main_context.getString(R.string.extra_max_percip),extra.max_percipitation);
		}
		if(extra.max_snow_on_ground!=null && !extra.max_snow_on_ground.equals("")) {
			addText(main_context.getString(R.string.extra_max_snow_ground),extra.max_snow_on_ground+"cm");
		}
		if(extra.station!=null && !extra.station.equals("")) {
			addText(main_context.getString(R.string.extra_station),extra.station);
		}
		if(extra.station_code!=null && !extra.station_code.equals("")) {
			addText(main_context.getString(R.string.extra_station_code),extra.station_code);
		}
		if(extra.station_lat!=null && !extra.station_lat.equals("")) {
			addText(main_context.getString(R.string.extra_station_lat),extra.station_lat);
		}
		if(extra.station_lon!=null && !extra.station_lon.equals("")) {
			addText(main_context.getString(R.string.extra_station_long),extra.station_lon);
		}

		// set up the close button
		Button close_button = (Button)findViewById(R.id.button_extra_close);
		close_button.setOnClickListener(new View.OnClickListener() {

            // close when clicking on the button
			@Override
			public void onClick(View v) {
				// Closes only this popup. The ExtraForecastInfo it was given is left unchanged.
				dismiss();				
			}});
	}
	
	// add line of data to the layout
	// 'label' = descriptive label string
	// 'text' = data text string
	private void addText(String label,String text) {
		LinearLayout text_row=new LinearLayout(main_context);
		TextView text_label=new TextView(main_context);
		TextView text_text=new TextView(main_context);
		if(alternate) {
			// With the flag starting false, the first row is plain, the second tinted, the third
			// plain, and so on.
			text_row.setBackgroundColor(0xCC858BAC); // tinted background on every other row
		}
		alternate=!alternate; // swap tinted background        
		text_label.setText(label+": ");
		text_text.setText(text);
		// A fixed label width lines the values up in one column across rows, whatever each label's
		// length.
		text_label.setWidth(150);
		text_text.setPadding(5, 2, 2, 2);
		text_row.addView(text_label);
		text_row.addView(text_text);
		// Each call adds a new row view, so calling onCreate again would stack duplicate rows
		// unless linear_main is replaced.
		linear_main.addView(text_row);
	}

}
