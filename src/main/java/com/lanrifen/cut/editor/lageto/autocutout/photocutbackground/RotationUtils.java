/*
 * Turns the EXIF orientation of an image file into a rotation of 90, 180 or 270 degrees, with one
 * ExifInterface read per call.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.media.ExifInterface;

import java.io.IOException;

class RotationUtils {

	// The EXIF orientation of the file at path, in degrees; 0 when it has none or can't be read.
	static int getRotation(String path) {
		try {
			int orientation = new ExifInterface(path).getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			// Only the three plain rotations match here, so the flipped and transposed
			// orientations fall through to 0.
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				return 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				return 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				return 270;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
