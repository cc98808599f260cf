/*
 * Stand-in for GPUImage's GPUImageWhiteBalanceFilter (jp.co.cyberagent.android.gpuimage). Nothing
 * is rendered here (OpenGL is absent): it keeps the value its setter setTemperature(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {

	public float temperature;

	public void setTemperature(float temperature) {
		this.temperature = temperature;
	}

}
