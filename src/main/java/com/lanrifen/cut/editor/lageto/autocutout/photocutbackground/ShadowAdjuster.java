package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class ShadowAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 ShadowAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * This uses the b setter with the bounds 0 and 1. The a setter is left as it is.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.cg)getFilter()).b(mapProgress(progress, 0.0F, 1.0F));
  }
}
