/*
 * Stand-in for GPUImage's renderer (jp.co.cyberagent.android.gpuimage.GPUImage). The library
 * renders through OpenGL, which this host lacks, and no renderer is rebuilt: the filter is kept,
 * and the "filtered" result is an unchanged copy of the image.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

	private Bitmap image;
	private GPUImageFilter filter;

	/**
	 * The Context is ignored here, and no check for OpenGL ES 2.0 support is made, unlike the
	 * library's constructor, which throws when it is missing.
	 */
	public GPUImage(Context context) {
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	public Bitmap getBitmapWithFilterApplied() {
		return image.copy(image.getConfig(), true);
	}

}
