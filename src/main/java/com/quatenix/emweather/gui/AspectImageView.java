/*
 * Sizes an image view from the width its parent offers. When that width has an exact or at-most
 * bound and the drawable reports a positive intrinsic size, the height is worked out from it. In
 * every other case ImageView's own measuring is used unchanged.
 */
package com.quatenix.emweather.gui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView that takes the width it is given and sets its height from the drawable's aspect
 * ratio, so a square radar frame stays square and the 84x28 time strip keeps its shape.
 */
public class AspectImageView extends ImageView {

	public AspectImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The drawable is read again on every measure pass, so a new image set on the view changes
		// its height at the next layout.
		Drawable drawable = getDrawable();
		// Without a drawable of known size, or without a width to fill, measure as an ImageView.
		if (null == drawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
				|| View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		// In AT_MOST mode the whole offered width is taken, not the drawable's intrinsic width.
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		// Integer division truncates. A 300 px width with an 84x28 strip gives 300*28/84 = 100,
		// and with a 100x100 frame it gives 300. The height spec is not consulted on this path.
		int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
		setMeasuredDimension(width, height);
	}
}
