package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class SecondOpacityAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 SecondOpacityAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * This uses the b setter, not a, with the same 0 to 1 bounds as the other opacity adjuster.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.as)getFilter()).b(mapProgress(progress, 0.0F, 1.0F));
  }
}
