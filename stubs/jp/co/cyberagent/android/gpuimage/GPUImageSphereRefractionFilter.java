/*
 * Stand-in for GPUImage's GPUImageSphereRefractionFilter (jp.co.cyberagent.android.gpuimage).
 * Nothing is rendered here (OpenGL is absent): it keeps the value its setter setRadius(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSphereRefractionFilter extends GPUImageFilter {

	public float radius;

	public void setRadius(float radius) {
		this.radius = radius;
	}

}
