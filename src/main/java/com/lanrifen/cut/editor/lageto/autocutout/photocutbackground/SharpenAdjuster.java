/*
 * An adjuster for a GPUImageSharpenFilter. applyProgress casts the host's current filter from
 * getFilter, so that filter must be a GPUImageSharpenFilter or the cast throws ClassCastException.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class SharpenAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 SharpenAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The bounds are symmetric, from -4 to 4, so the low end of progress gives a negative value.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter)getFilter()).setSharpness(mapProgress(progress, -4.0F, 4.0F));
  }
}
