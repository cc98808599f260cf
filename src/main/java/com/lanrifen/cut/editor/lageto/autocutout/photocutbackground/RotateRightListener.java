/*
 * On click, turns the activity's bitmap a quarter turn clockwise, stores the new bitmap in the
 * activity and shows it in mainImage, with width and height swapped.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateRightListener implements View.OnClickListener {
	final Pcpe_Class_19 activity;

	RotateRightListener(Pcpe_Class_19 activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View view) {
		Matrix matrix = new Matrix();
		matrix.postRotate(90.0f);
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
		activity.mainImage.setImageBitmap(activity.bitmap);
	}
}
