/*
 * Stand-in for GPUImage's GPUImagePixelationFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setPixel(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePixelationFilter extends GPUImageFilter {

	public float pixel;

	public void setPixel(float pixel) {
		this.pixel = pixel;
	}

}
