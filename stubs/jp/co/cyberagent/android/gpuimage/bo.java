/*
 * Stand-in for a GPUImage filter class (jp.co.cyberagent.android.gpuimage) that the app's
 * adjusters know only by its shrunk name "bo". Nothing is rendered here (OpenGL is absent): it
 * keeps the value its setter a(int) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class bo extends GPUImageFilter {

	public int valueA;

	public void a(int value) {
		valueA = value;
	}

}
