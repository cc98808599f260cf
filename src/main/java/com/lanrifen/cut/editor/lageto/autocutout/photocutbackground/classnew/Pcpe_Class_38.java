/*
 * ImageView that sets its height from its drawable's aspect ratio at the width it is given.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Pcpe_Class_38 extends ImageView {

	
	public boolean scalingEnabled=true;
	
	public Pcpe_Class_38(Context context) {
		super(context);
	}

	public Pcpe_Class_38(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Pcpe_Class_38(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// Keeps the drawable's aspect ratio at the measured width
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
		Drawable d = getDrawable();
		
			if(d == null) {
				setMeasuredDimension(0,0);
			}
			else {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Integer math. Example: width 600 with a 400x300 drawable gives 600*300/400 = 450. An
			// intrinsic width of 0 throws ArithmeticException, and the catch falls back to
			// ImageView's own measuring and sets scalingEnabled to false.
			int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
			setMeasuredDimension(width,height);
			}
		}
		catch(Exception e) {
			  scalingEnabled = false;
			  super.onMeasure(widthMeasureSpec,heightMeasureSpec);
		}
	}

}
