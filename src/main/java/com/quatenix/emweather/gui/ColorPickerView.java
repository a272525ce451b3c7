/*
 * Holds a colour as hue, saturation, value and alpha, and draws the panels from those four fields.
 * layoutPanels recomputes the panel rectangles from the current view size. onDraw and onTouchEvent
 * both call it first, so drawing and hit-testing always agree. A touch writes one field, then
 * reports getColor to the listener and invalidates. setColor and getColor convert between a packed
 * ARGB int and the four fields.
 */
package com.quatenix.emweather.gui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker drawn in code: a saturation/value square on the left, a hue bar along the right
 * edge (hue 0 at the top) and, while it is visible, an alpha bar below. A touch that starts in one
 * of them moves that one until the finger is lifted, and every move reports the new colour.
 */
public class ColorPickerView extends View {

	public interface OnColorChangedListener {
		public void onColorChanged(int color);
	}

	private static final int PANEL_NONE = 0;
	private static final int PANEL_SAT_VAL = 1;
	private static final int PANEL_HUE = 2;
	private static final int PANEL_ALPHA = 3;

	/**
	 * Read once in the constructor. It scales every size given in dp below.
	 */
	private float density;
	// width of the hue bar, also the height of the alpha bar
	private float bar_size;
	private float spacing;

	/**
	 * The hue is in degrees from 0 to 360, while sat and val run from 0 to 1.
	 */
	private float hue = 0f;
	private float sat = 0f;
	private float val = 1f;
	/**
	 * Kept from setColor even while the alpha bar is hidden. It is simply ignored by getColor
	 * then.
	 */
	private int alpha = 0xff;
	private boolean alpha_slider_visible = false;

	/**
	 * Chosen on ACTION_DOWN and kept for the rest of the gesture, so a finger that strays out of a
	 * panel still drives it.
	 */
	private int touched_panel = PANEL_NONE;
	private OnColorChangedListener listener;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint tracker_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF sat_val_rect = new RectF();
	private RectF hue_rect = new RectF();
	private RectF alpha_rect = new RectF();

	public ColorPickerView(Context context) {
		this(context, null);
	}

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		bar_size = 30 * density;
		spacing = 10 * density;
		tracker_paint.setStyle(Paint.Style.STROKE);
		tracker_paint.setStrokeWidth(2 * density);
		tracker_paint.setColor(0xffc0c0c0);
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * While the alpha bar is hidden the colour is opaque.
	 */
	public void setAlphaSliderVisible(boolean visible) {
		alpha_slider_visible = visible;
		// requestLayout is needed as well as invalidate, because onMeasure's height depends on
		// whether the alpha bar is shown.
		requestLayout();
		invalidate();
	}

	public void setColor(int color) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		hue = hsv[0];
		sat = hsv[1];
		val = hsv[2];
		alpha = Color.alpha(color);
		invalidate();
	}

	public int getColor() {
		// A new float array is built on each call, so getColor never changes the stored fields.
		return Color.HSVToColor(alpha_slider_visible ? alpha : 0xff, new float[] {hue, sat, val});
	}

	@Override
	protected void onMeasure(int width_spec, int height_spec) {
		// The view defaults to 300 dp wide when the parent leaves the width open.
		int width = resolveSize((int)(300 * density), width_spec);
		// The height equals the space left beside the hue bar, which makes the saturation/value
		// panel square. At density 1 and width 300 this gives 300-30-10 = 260, or 300 with the
		// alpha bar shown.
		int height = (int)(width - bar_size - spacing);
		if (alpha_slider_visible) height += (int)(spacing + bar_size);
		setMeasuredDimension(width, resolveSize(height, height_spec));
	}

	private void layoutPanels() {
		float alpha_space = alpha_slider_visible ? spacing + bar_size : 0;
		// The square is the smaller of the two free extents, so the panels still fit when the
		// parent imposes a size other than the one measured.
		float square = Math.min(getWidth() - bar_size - spacing, getHeight() - alpha_space);
		// A floor of 1 keeps the widths and heights used as divisors in onTouchEvent from being
		// zero.
		if (square < 1) square = 1;
		sat_val_rect.set(0, 0, square, square);
		hue_rect.set(getWidth() - bar_size, 0, getWidth(), square);
		alpha_rect.set(0, square + spacing, getWidth(), square + spacing + bar_size);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		layoutPanels();

		// saturation grows to the right, value falls towards the bottom
		int hue_colour = Color.HSVToColor(new float[] {hue, 1f, 1f});
		Shader sat_shader = new LinearGradient(sat_val_rect.left, 0, sat_val_rect.right, 0,
				0xffffffff, hue_colour, Shader.TileMode.CLAMP);
		Shader val_shader = new LinearGradient(0, sat_val_rect.top, 0, sat_val_rect.bottom,
				0xffffffff, 0xff000000, Shader.TileMode.CLAMP);
		// Multiplying the white-to-hue horizontal gradient by the white-to-black vertical one
		// gives the full range of saturation and value for the current hue.
		paint.setShader(new ComposeShader(val_shader, sat_shader, PorterDuff.Mode.MULTIPLY));
		canvas.drawRect(sat_val_rect, paint);
		// The tracker sits at saturation times the width across and (1 - value) times the height
		// down. Value 1 therefore sits on the top edge.
		canvas.drawCircle(sat_val_rect.left + sat * sat_val_rect.width(),
				sat_val_rect.top + (1f - val) * sat_val_rect.height(), 6 * density, tracker_paint);

		// There are seven stops, from 0 to 360 degrees in 60 degree steps, so the bar is red at
		// both its top and bottom ends.
		int[] hue_colours = new int[7];
		for (int i = 0; i < hue_colours.length; i++) {
			hue_colours[i] = Color.HSVToColor(new float[] {i * 60f, 1f, 1f});
		}
		paint.setShader(new LinearGradient(0, hue_rect.top, 0, hue_rect.bottom,
				hue_colours, null, Shader.TileMode.CLAMP));
		canvas.drawRect(hue_rect, paint);
		// For example, hue 180 on a 260 px bar puts the marker 130 px down.
		float hue_y = hue_rect.top + hue / 360f * hue_rect.height();
		canvas.drawRect(hue_rect.left, hue_y - 2 * density, hue_rect.right, hue_y + 2 * density, tracker_paint);

		if (alpha_slider_visible) {
			int colour = getColor();
			paint.setShader(new LinearGradient(alpha_rect.left, 0, alpha_rect.right, 0,
					colour & 0x00ffffff, colour | 0xff000000, Shader.TileMode.CLAMP));
			canvas.drawRect(alpha_rect, paint);
			// An alpha of 255 lands on the right edge, and 0 on the left.
			float alpha_x = alpha_rect.left + alpha / 255f * alpha_rect.width();
			canvas.drawRect(alpha_x - 2 * density, alpha_rect.top, alpha_x + 2 * density, alpha_rect.bottom, tracker_paint);
		}
		// The shader is cleared so the shared paint does not keep the last gradient alive between
		// draws.
		paint.setShader(null);
	}

	private static float clamp(float value) {
		if (value < 0f) return 0f;
		if (value > 1f) return 1f;
		return value;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The layout is recomputed here too, since a touch can arrive before the first draw has
		// sized the rectangles.
		layoutPanels();
		float x = event.getX();
		float y = event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The square is tested first. This is irrelevant in practice because the rectangles
			// are separated by the spacing.
			if (sat_val_rect.contains(x, y)) touched_panel = PANEL_SAT_VAL;
			else if (hue_rect.contains(x, y)) touched_panel = PANEL_HUE;
			else if (alpha_slider_visible && alpha_rect.contains(x, y)) touched_panel = PANEL_ALPHA;
			else touched_panel = PANEL_NONE;
		}

		// a touch outside its panel moves the tracker to the panel's nearest edge
		switch (touched_panel) {
			case PANEL_SAT_VAL:
				// The saturation is the horizontal fraction across the square, and the value is
				// the inverted vertical fraction.
				sat = clamp((x - sat_val_rect.left) / sat_val_rect.width());
				val = 1f - clamp((y - sat_val_rect.top) / sat_val_rect.height());
				break;
			case PANEL_HUE:
				// For example, y = 65 on a 260 px bar gives 0.25 * 360 = 90 degrees.
				hue = clamp((y - hue_rect.top) / hue_rect.height()) * 360f;
				break;
			case PANEL_ALPHA:
				// For example, three quarters of the way along gives round(0.75 * 255) = 191.
				alpha = Math.round(clamp((x - alpha_rect.left) / alpha_rect.width()) * 255f);
				break;
			default:
				// Returning false for a down touch outside every panel declines the gesture, so
				// Android sends this view none of its later events.
				return false;
		}

		// The panel is released only after the final position has been applied, so the lift point
		// still counts.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			touched_panel = PANEL_NONE;
		}
		// The listener is told on every handled event, including the down and the up.
		if (listener != null) listener.onColorChanged(getColor());
		invalidate();
		return true;
	}
}
