/*
 * Stand-in for GPUImage's GPUImageDissolveBlendFilter (jp.co.cyberagent.android.gpuimage). Nothing
 * is rendered here (OpenGL is absent): it keeps the value its setter setMix(float) gets.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDissolveBlendFilter extends GPUImageFilter {

	public float mix;

	public void setMix(float mix) {
		this.mix = mix;
	}

}
