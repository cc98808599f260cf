/*
 * Stand-in for a GPUImage filter class (jp.co.cyberagent.android.gpuimage) that the app's
 * adjusters know only by its shrunk name "aw". Nothing is rendered here (OpenGL is absent): it
 * keeps the values its setters a(float) and b(float) get.
 */
package jp.co.cyberagent.android.gpuimage;

public class aw extends GPUImageFilter {

	public float valueA;
	public float valueB;

	public void a(float value) {
		valueA = value;
	}

	public void b(float value) {
		valueB = value;
	}

}
