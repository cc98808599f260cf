/*
 * Stand-in for the uCrop library (com.yalantis.ucrop): builds the crop request (source and output
 * Uri, aspect ratio, maximum size, output format), starts UCropActivity for it, and reads the
 * output Uri or the error back from the result Intent.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class UCrop {

	public static final int REQUEST_CROP = 69;
	public static final int RESULT_ERROR = 96;

	static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
	static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
	static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
	static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
	static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
	static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
	static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
	static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormat";

	private final Intent cropIntent = new Intent();

	private UCrop(Uri source, Uri destination) {
		cropIntent.putExtra(EXTRA_INPUT_URI, source);
		cropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
	}

	public static UCrop of(Uri source, Uri destination) {
		return new UCrop(source, destination);
	}

	/** A ratio of 0 : 0 means the crop keeps the source image's own ratio. */
	public UCrop useSourceImageAspectRatio() {
		return withAspectRatio(0, 0);
	}

	public UCrop withAspectRatio(float x, float y) {
		cropIntent.putExtra(EXTRA_ASPECT_RATIO_X, x);
		cropIntent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
		return this;
	}

	public UCrop withMaxResultSize(int width, int height) {
		cropIntent.putExtra(EXTRA_MAX_SIZE_X, width);
		cropIntent.putExtra(EXTRA_MAX_SIZE_Y, height);
		return this;
	}

	public UCrop withOptions(Options options) {
		// Only the compression format is passed on here, whereas uCrop's withOptions copies every
		// setting held by its Options into the request.
		cropIntent.putExtra(EXTRA_COMPRESSION_FORMAT, options.compressFormat.name());
		return this;
	}

	public void start(Activity activity) {
		cropIntent.setClass(activity, UCropActivity.class);
		activity.startActivityForResult(cropIntent, REQUEST_CROP);
	}

	public static Uri getOutput(Intent intent) {
		return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
	}

	public static Throwable getError(Intent intent) {
		return (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
	}

	public static class Options {

		Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

		public void setCompressionFormat(Bitmap.CompressFormat format) {
			this.compressFormat = format;
		}
	}

}
