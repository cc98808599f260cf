package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class ExposureAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 ExposureAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The lower bound is 1, not 0, so the lowest progress still passes 1 to the filter.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.bn)getFilter()).a(mapProgress(progress, 1.0F, 100.0F));
  }
}
