package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class GammaAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 GammaAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 2 for the a setter of this filter.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.bx)getFilter()).a(mapProgress(progress, 0.0F, 2.0F));
  }
}
