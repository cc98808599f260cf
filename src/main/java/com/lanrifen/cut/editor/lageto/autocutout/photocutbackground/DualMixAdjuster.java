package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class DualMixAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 DualMixAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * b is set before a, and both get the same 0 to 1 value, so the two parameters always stay
   * equal.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.aw)getFilter()).b(mapProgress(progress, 0.0F, 1.0F));
    ((jp.co.cyberagent.android.gpuimage.aw)getFilter()).a(mapProgress(progress, 0.0F, 1.0F));
  }
}
