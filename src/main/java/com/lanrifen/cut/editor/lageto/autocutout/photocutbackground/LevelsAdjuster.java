/*
 * Slider handler for a levels filter that drives only the middle value of setMin. Example:
 * progress 60 calls setMin(0, 0.6, 1).
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class LevelsAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 LevelsAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * Only the middle argument follows the progress. The first and last are fixed at 0 and 1.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter)getFilter()).setMin(0.0F, mapProgress(progress, 0.0F, 1.0F), 1.0F);
  }
}
