/*
 * Sets the pixel size of the GPUImagePixelationFilter held by its AdjustmentHost from seek bar
 * progress, through BaseAdjuster.mapProgress.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class PixelationAdjuster extends BaseAdjuster
{
	 /**
	  * The same host passed to the superclass, kept here as well.
	  */
	 final AdjustmentHost owner;
	  
		 PixelationAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The lower bound is 1, not 0, so the lowest progress still passes 1 to the filter.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter)getFilter()).setPixel(mapProgress(progress, 1.0F, 100.0F));
  }
}
