/*
 * Stand-in for a GPUImage filter class (jp.co.cyberagent.android.gpuimage) that the app's
 * adjusters know only by its shrunk name "as". Nothing is rendered here (OpenGL is absent): it
 * keeps the value its setter b(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class as extends GPUImageFilter {

	public float valueB;

	public void b(float value) {
		valueB = value;
	}

}
