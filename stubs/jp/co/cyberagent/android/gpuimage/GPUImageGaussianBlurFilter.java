/*
 * Stand-in for GPUImage's GPUImageGaussianBlurFilter (jp.co.cyberagent.android.gpuimage). Nothing
 * is rendered here (OpenGL is absent): it keeps the value its setter setBlurSize(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {

	public float blurSize;

	public void setBlurSize(float blurSize) {
		this.blurSize = blurSize;
	}

}
