/*
 * Stand-in for GPUImage's GPUImageGammaFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setGamma(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {

	public float gamma;

	public void setGamma(float gamma) {
		this.gamma = gamma;
	}

}
