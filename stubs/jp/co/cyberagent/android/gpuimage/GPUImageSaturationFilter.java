/*
 * Stand-in for GPUImage's GPUImageSaturationFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setSaturation(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {

	public float saturation;

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

}
