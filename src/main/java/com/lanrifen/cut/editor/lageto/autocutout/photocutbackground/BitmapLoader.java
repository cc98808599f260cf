/*
 * Decodes an image file at reduced size, then scales and rotates it so its longer side fits a
 * given dimension, and can write the result as PNG. loadScaledBitmap reads only the bounds, picks
 * a whole sample size with computeSampleSize and decodes with it. It then applies one Matrix that
 * first scales using computeScaledOptions and then rotates by the angle RotationUtils reports;
 * saveAsPng runs the same load before compressing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapLoader {
	@SuppressLint("UseValueOf")
	public static Bitmap loadScaledBitmap(String path, int dimension) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only decode: fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		BitmapFactory.Options options2 = new BitmapFactory.Options();
		options2.inSampleSize = computeSampleSize(options.outWidth,
				options.outHeight, dimension);

		Bitmap bitmap = BitmapFactory.decodeFile(path, options2);
		Matrix matrix = new Matrix();
		// Sampling divides only by whole factors, so the decoded image can still exceed dimension.
		// For example, 4000x3000 at 1000 samples by 4 to 1000x750 and keeps an identity matrix,
		// while 1200x800 samples by 1 and is scaled here.
		if (bitmap.getWidth() > dimension || bitmap.getHeight() > dimension) {
			BitmapFactory.Options scaledOptions = computeScaledOptions(
					bitmap.getWidth(), bitmap.getHeight(), dimension);

			float scaleX = scaledOptions.outWidth / (float) bitmap.getWidth();
			float scaleY = scaledOptions.outHeight / (float) bitmap.getHeight();

			matrix.postScale(scaleX, scaleY);
		}

		// The EXIF-style rotation is read only above Android 1.6.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT) {
			int rotationAngle = RotationUtils.getRotation(path);

			if (rotationAngle != 0) {
				matrix.postRotate(rotationAngle);
			}
		}

		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);

		return scaledBitmap;
	}

	/**
	 * Scales the longer side to dstWidth and the other side by the same factor, rounding half up;
	 * 1200x800 at 1000 gives scale 0.833 and 1000x667.
	 */
	private static BitmapFactory.Options computeScaledOptions(int srcWidth,
			int srcHeight, int dstWidth) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		float scale;

		if (srcWidth > srcHeight) {
			scale = dstWidth / (float) srcWidth;
		} else if (srcHeight > srcWidth) {
			scale = dstWidth / (float) srcHeight;
		} else {
			scale = dstWidth / (float) srcWidth;
		}

		options.outWidth = (int) (srcWidth * scale + 0.5f);
		options.outHeight = (int) (srcHeight * scale + 0.5f);

		return options;
	}

	public static void saveAsPng(String inputFilePath, String outputFilePath, 
			int dstWidth) throws IOException {

		Bitmap bmp = loadScaledBitmap(inputFilePath, dstWidth);
		// The stream is closed in finally even if compress throws; PNG is lossless, so the quality
		// value of 100 is ignored.
		FileOutputStream out = new FileOutputStream(outputFilePath);
		try {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}

	// Largest whole factor that keeps the longer side at or above max.
	private static int computeSampleSize(int width, int height, int max) {

		int maxDimension = Math.max(width, height);

		int sampleSize = Integer.MAX_VALUE;
		for (int i = 1; i < Integer.MAX_VALUE; i++) {
			if (i * max > maxDimension) {
				sampleSize = i - 1;
				break;
			}
		}

		sampleSize = sampleSize > 0 ? sampleSize : 1;
		return sampleSize;
	}

}
