package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class VibranceAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 VibranceAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 5 for the a setter of this filter.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.cd)getFilter()).a(mapProgress(progress, 0.0F, 5.0F));
  }
}
