/*
 * Slider handler for a Gaussian blur filter. The blur size rises linearly with progress, so 30
 * gives 0.3 and a progress of 0 sets a size of 0.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class GaussianBlurAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 GaussianBlurAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 1 for the filter's setBlurSize.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter)getFilter()).setBlurSize(mapProgress(progress, 0.0F, 1.0F));
  }
}
