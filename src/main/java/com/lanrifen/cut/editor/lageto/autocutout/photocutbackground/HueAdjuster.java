package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class HueAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 HueAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 1 for the a setter of this filter.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.bh)getFilter()).a(mapProgress(progress, 0.0F, 1.0F));
  }
}
