/*
 * Stand-in for a GPUImage filter class (jp.co.cyberagent.android.gpuimage) that the app's
 * adjusters know only by its shrunk name "bb". Nothing is rendered here (OpenGL is absent): it
 * keeps the values its setter a(float, float, float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class bb extends GPUImageFilter {

	public final float[] valueA = new float[3];

	public void a(float first, float second, float third) {
		valueA[0] = first;
		valueA[1] = second;
		valueA[2] = third;
	}

}
