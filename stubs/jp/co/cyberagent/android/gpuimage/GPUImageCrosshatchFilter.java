/*
 * Stand-in for GPUImage's GPUImageCrosshatchFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the values its setters setCrossHatchSpacing(float) and
 * setLineWidth(float) get.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageCrosshatchFilter extends GPUImageFilter {

	public float crossHatchSpacing;

	public void setCrossHatchSpacing(float crossHatchSpacing) {
		this.crossHatchSpacing = crossHatchSpacing;
	}

	public float lineWidth;

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

}
