package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class HighlightAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 HighlightAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * This uses the b setter with the bounds 0 and 2. The a setter is left as it is.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.ci)getFilter()).b(mapProgress(progress, 0.0F, 2.0F));
  }
}
