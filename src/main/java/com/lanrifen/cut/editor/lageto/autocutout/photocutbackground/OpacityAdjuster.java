package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class OpacityAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 OpacityAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 1 for the filter's setOpacity.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter)getFilter()).setOpacity(mapProgress(progress, 0.0F, 1.0F));
  }
}
