package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class StrengthAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 StrengthAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 3 for the a setter of this filter.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.ap)getFilter()).a(mapProgress(progress, 0.0F, 3.0F));
  }
}
