/*
 * Stand-in for GPUImage's GPUImageSobelEdgeDetection (jp.co.cyberagent.android.gpuimage). Nothing
 * is rendered here (OpenGL is absent): it keeps the value its setter setLineSize(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSobelEdgeDetection extends GPUImageFilter {

	public float lineSize;

	public void setLineSize(float lineSize) {
		this.lineSize = lineSize;
	}

}
