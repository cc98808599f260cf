package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class LevelsSteppedAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 LevelsSteppedAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The bounds are the int literals 1 and 50, unlike the float bounds the other adjusters pass.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.bo)getFilter()).a(mapProgress(progress, 1, 50));
  }
}
