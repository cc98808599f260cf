/*
 * Stand-in for GPUImage's GPUImageHazeFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the values its setters setDistance(float) and
 * setSlope(float) get.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHazeFilter extends GPUImageFilter {

	public float distance;

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public float slope;

	public void setSlope(float slope) {
		this.slope = slope;
	}

}
