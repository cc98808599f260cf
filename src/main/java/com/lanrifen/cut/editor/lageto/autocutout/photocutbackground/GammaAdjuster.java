package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class GammaAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 GammaAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 3 for the filter's setGamma.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter)getFilter()).setGamma(mapProgress(progress, 0.0F, 3.0F));
  }
}
