/*
 * Converts dp to pixels and sizes bitmaps for the eraser screen. It either scales a decoded bitmap
 * to fit a box or subsamples a resource while decoding, to keep memory down.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.common.ExifBitmapUtils;

/**
 * Size helpers of the eraser screen.
 */
final class BitmapUtils {

	static int dpToPx(Context context, int dp) {
		// Example: 42 dp at density 2.625 gives round(110.25) = 110 px.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Fits the bitmap inside width x height, keeping its aspect ratio. The source is recycled.
	 */
	static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		// Example: a 2000x1000 bitmap fitted into 1000x1000 gives fit = min(0.5, 1.0) = 0.5, so
		// the result is 1000x500.
		float fit = Math.min((float) width / bitmap.getWidth(),
				(float) height / bitmap.getHeight());
		return PhotoCutApplication.scaleBitmap(bitmap,
				Math.round(bitmap.getWidth() * fit),
				Math.round(bitmap.getHeight() * fit));
	}

	/**
	 * Decodes a drawable sampled down to about width x height.
	 */
	static Bitmap decodeScaledResource(Context context, int resId, int width,
			int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size; the second decodes using the sample size
		// ExifBitmapUtils picks from that size.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), resId, options);
		options.inSampleSize = ExifBitmapUtils.calculateInSampleSize(options,
				width, height, 0);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(context.getResources(), resId, options);
	}
}
