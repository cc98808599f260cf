/*
 * Stand-in for GPUImage's GPUImageHighlightShadowFilter (jp.co.cyberagent.android.gpuimage).
 * Nothing is rendered here (OpenGL is absent): it keeps the values its setters setHighlights(float)
 * and setShadows(float) get.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {

	public float highlights;

	public void setHighlights(float highlights) {
		this.highlights = highlights;
	}

	public float shadows;

	public void setShadows(float shadows) {
		this.shadows = shadows;
	}

}
