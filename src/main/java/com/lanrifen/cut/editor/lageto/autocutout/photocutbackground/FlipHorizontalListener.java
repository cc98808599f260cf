/*
 * On click, mirrors the activity's bitmap left to right, stores the new copy in the activity's
 * bitmap field and shows it in mainImage.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener implements View.OnClickListener {
	final Pcpe_Class_19 activity;

	FlipHorizontalListener(Pcpe_Class_19 activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View view) {
		Matrix matrix = new Matrix();
		// A -1 x scale reflects across the vertical axis; createBitmap shifts the result back into
		// place, so the size is unchanged.
		matrix.preScale(-1.0f, 1.0f);
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
		activity.mainImage.setImageBitmap(activity.bitmap);
	}
}
