/*
 * Wraps a ColorPickerView in a dialog, with two ColorPanelViews for the starting colour and the
 * current one. The constructor inflates the layout, seeds all three views with the initial colour
 * and wires the picker so each change refreshes the new panel. A tap on that panel passes its
 * colour to the optional listener, then dismisses the dialog.
 */
package com.quatenix.emweather;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;

import com.quatenix.emweather.gui.ColorPanelView;
import com.quatenix.emweather.gui.ColorPickerView;

/**
 * Dialog for picking a colour by touch. old_color_panel shows the starting colour and
 * new_color_panel the picked one; tapping new_color_panel reports it to the listener and closes.
 */
public class ColourPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		public void onColorChanged(int color);
	}

	private ColorPickerView color_picker_view;
	private ColorPanelView old_color_panel;
	private ColorPanelView new_color_panel;
	private OnColorChangedListener listener;

	public ColourPickerDialog(Context context, int initial_colour) {
		super(context);
		// The views are built here, so the setters below work before show().
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.colour_picker);
		setTitle(R.string.colour_picker_title);

		color_picker_view = (ColorPickerView) findViewById(R.id.color_picker_view);
		old_color_panel = (ColorPanelView) findViewById(R.id.old_color_panel);
		new_color_panel = (ColorPanelView) findViewById(R.id.new_color_panel);

		old_color_panel.setColor(initial_colour);
		color_picker_view.setColor(initial_colour);
		// Read back from the picker rather than reusing initial_colour, so the new panel shows
		// whatever value the picker holds after setColor.
		new_color_panel.setColor(color_picker_view.getColor());

		color_picker_view.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
			@Override
			public void onColorChanged(int color) {
				new_color_panel.setColor(color);
			}
		});
		new_color_panel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional; with none set, a tap only closes the dialog.
				if (listener != null) listener.onColorChanged(new_color_panel.getColor());
				dismiss();
			}
		});
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * With the alpha slider hidden the picked colour is opaque.
	 */
	public void setAlphaSliderVisible(boolean visible) {
		color_picker_view.setAlphaSliderVisible(visible);
		// Re-read the picker's colour so the new panel matches it after the slider change.
		new_color_panel.setColor(color_picker_view.getColor());
	}
}
