/*
 * Stand-in for a GPUImage filter class (jp.co.cyberagent.android.gpuimage) that the app's
 * adjusters know only by its shrunk name "bz". Nothing is rendered here (OpenGL is absent): it
 * keeps the value its setter a(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class bz extends GPUImageFilter {

	public float valueA;

	public void a(float value) {
		valueA = value;
	}

}
