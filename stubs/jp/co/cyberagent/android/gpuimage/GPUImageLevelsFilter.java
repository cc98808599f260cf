/*
 * Stand-in for GPUImage's GPUImageLevelsFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the levels its setter setMin(float, float, float)
 * gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLevelsFilter extends GPUImageFilter {

	public float min;
	public float mid;
	public float max;

	public void setMin(float min, float mid, float max) {
		this.min = min;
		this.mid = mid;
		this.max = max;
	}

}
