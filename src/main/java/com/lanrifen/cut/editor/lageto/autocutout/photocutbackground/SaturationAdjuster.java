package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class SaturationAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 SaturationAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 2 for the filter's setSaturation.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter)getFilter()).setSaturation(mapProgress(progress, 0.0F, 2.0F));
  }
}
