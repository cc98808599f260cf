/*
 * Stand-in for GPUImage's GPUImageHueFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setHue(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueFilter extends GPUImageFilter {

	public float hue;

	public void setHue(float hue) {
		this.hue = hue;
	}

}
