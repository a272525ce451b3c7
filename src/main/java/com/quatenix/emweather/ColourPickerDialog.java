package com.quatenix.emweather;

import android.app.Dialog;
import android.content.Context;

// SKELETON: to be written
public class ColourPickerDialog extends Dialog {
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColourPickerDialog(Context context, int initial_colour) {
        super(context);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
    }

    public void setAlphaSliderVisible(boolean visible) {
    }
}
