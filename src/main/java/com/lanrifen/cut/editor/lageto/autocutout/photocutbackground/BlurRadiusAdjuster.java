package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class BlurRadiusAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 BlurRadiusAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
	 
  /**
   * The progress is passed to mapProgress with the bounds 0 and 4, and only the b setter is
   * touched.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.ad)getFilter()).b(mapProgress(progress, 0.0F, 4.0F));
  }
}
