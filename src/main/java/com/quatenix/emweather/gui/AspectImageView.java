package com.quatenix.emweather.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// SKELETON: to be written
public class AspectImageView extends ImageView {
    public AspectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
