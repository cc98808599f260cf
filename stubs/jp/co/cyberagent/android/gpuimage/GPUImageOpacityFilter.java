/*
 * Stand-in for GPUImage's GPUImageOpacityFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setOpacity(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageOpacityFilter extends GPUImageFilter {

	public float opacity;

	public void setOpacity(float opacity) {
		this.opacity = opacity;
	}

}
