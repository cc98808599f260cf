/*
 * Stand-in for GPUImage's GPUImageExposureFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setExposure(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {

	public float exposure;

	public void setExposure(float exposure) {
		this.exposure = exposure;
	}

}
