/*
 * Draws a single colour set through setColor and repaints on each change. getColor returns
 * whatever was last set, opaque black by default.
 */
package com.quatenix.emweather.gui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A swatch: fills itself with one colour inside a thin grey border.
 */
public class ColorPanelView extends View {

	private int color = 0xff000000;
	private float border;
	private Paint paint = new Paint();

	public ColorPanelView(Context context) {
		this(context, null);
	}

	public ColorPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The border is one density-independent pixel, so it looks equally thin on every screen
		// density.
		border = getResources().getDisplayMetrics().density;
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public int getColor() {
		return color;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(0xff6e6e6e);
		// The whole area is painted grey first and the colour is then drawn inset by the border. A
		// translucent colour therefore blends with the grey rather than with what lies behind the
		// view.
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setColor(color);
		canvas.drawRect(border, border, getWidth() - border, getHeight() - border, paint);
	}
}
