/*
 * Stand-in for the uCrop library's crop screen (com.yalantis.ucrop): no interactive crop UI. It
 * reads the source image, crops it centred to the asked aspect ratio (or keeps the source's),
 * scales it down to fit the maximum size, writes it to the output Uri in the asked format
 * (JPEG by default) and returns RESULT_OK with the output Uri, or UCrop.RESULT_ERROR with the
 * error.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new View(this));
		Intent request = getIntent();
		Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
		// Decoding, cropping and writing all run here on the main thread, whereas uCrop does them
		// in background tasks.
		try {
			Bitmap source = decode(request.<Uri>getParcelableExtra(UCrop.EXTRA_INPUT_URI));
			Bitmap cropped = crop(source,
					request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
					request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0));
			Bitmap result = fit(cropped,
					request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
					request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
			String format = request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
			write(result, format == null ? Bitmap.CompressFormat.JPEG
					: Bitmap.CompressFormat.valueOf(format), output);
			// Only the output Uri is returned, whereas uCrop's result also carries the crop's
			// aspect ratio, size and offsets.
			setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
		} catch (Exception e) {
			setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
		}
		finish();
	}

	private Bitmap decode(Uri uri) throws IOException {
		Bitmap bitmap;
		try (InputStream in = "file".equals(uri.getScheme())
				? new FileInputStream(uri.getPath())
				: getContentResolver().openInputStream(uri)) {
			bitmap = BitmapFactory.decodeStream(in);
		}
		if (bitmap == null) {
			throw new IOException("Cannot decode image " + uri);
		}
		return bitmap;
	}

	/** The largest centred part with ratio x : y; the whole image when no ratio is asked. */
	private static Bitmap crop(Bitmap source, float x, float y) {
		if (x <= 0 || y <= 0) {
			return source;
		}
		int width = source.getWidth();
		int height = source.getHeight();
		float ratio = x / y;
		int cropWidth = width;
		int cropHeight = height;
		if (width > height * ratio) {
			cropWidth = Math.max(1, Math.round(height * ratio));
		} else {
			cropHeight = Math.max(1, Math.round(width / ratio));
		}
		return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
				cropWidth, cropHeight);
	}

	/** Scales down, keeping the ratio, so that neither side exceeds its maximum. */
	private static Bitmap fit(Bitmap bitmap, int maxWidth, int maxHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (maxWidth <= 0 || maxHeight <= 0 || (width <= maxWidth && height <= maxHeight)) {
			return bitmap;
		}
		float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
				Math.max(1, Math.round(height * scale)), true);
	}

	private void write(Bitmap bitmap, Bitmap.CompressFormat format, Uri uri) throws IOException {
		try (OutputStream out = "file".equals(uri.getScheme())
				? new FileOutputStream(uri.getPath())
				: getContentResolver().openOutputStream(uri)) {
			if (!bitmap.compress(format, 90, out)) {
				throw new IOException("Cannot write image " + uri);
			}
		}
	}

}
