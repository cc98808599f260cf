/*
 * Stand-in for GPUImage's GPUImageSharpenFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setSharpness(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {

	public float sharpness;

	public void setSharpness(float sharpness) {
		this.sharpness = sharpness;
	}

}
