/*
 * Stand-in for GPUImage's GPUImageEmbossFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setIntensity(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageEmbossFilter extends GPUImageFilter {

	public float intensity;

	public void setIntensity(float intensity) {
		this.intensity = intensity;
	}

}
