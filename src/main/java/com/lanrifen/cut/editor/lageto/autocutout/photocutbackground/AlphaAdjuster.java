package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class AlphaAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	 
	  AlphaAdjuster(AdjustmentHost adjustmentHost) {
	    super(adjustmentHost);
	    
	     this.owner = adjustmentHost;
	  }
	 
  /**
   * The progress is passed to mapProgress with the bounds 0 and 1 for this filter's single setter.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.ab)getFilter()).a(mapProgress(progress, 0.0F, 1.0F));
  }
}
