/*
 * Stand-in for GPUImage's GPUImageSwirlFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setAngle(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSwirlFilter extends GPUImageFilter {

	public float angle;

	public void setAngle(float angle) {
		this.angle = angle;
	}

}
