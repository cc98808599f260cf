/*
 * Stand-in for GPUImage's GPUImage3x3TextureSamplingFilter (jp.co.cyberagent.android.gpuimage).
 * Nothing is rendered here (OpenGL is absent): it keeps the value its setter setLineSize(float)
 * gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImage3x3TextureSamplingFilter extends GPUImageFilter {

	public float lineSize;

	public void setLineSize(float lineSize) {
		this.lineSize = lineSize;
	}

}
