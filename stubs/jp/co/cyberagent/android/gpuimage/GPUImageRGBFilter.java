/*
 * Stand-in for GPUImage's GPUImageRGBFilter (jp.co.cyberagent.android.gpuimage). Nothing is
 * rendered here (OpenGL is absent): it keeps the value its setter setRed(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBFilter extends GPUImageFilter {

	public float red;

	public void setRed(float red) {
		this.red = red;
	}

}
