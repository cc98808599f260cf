/*
 * Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android.gpuimage): the common type of
 * the filter classes the adjusters set. Nothing is rendered (OpenGL is absent here).
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {

}
