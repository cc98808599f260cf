/*
 * Slider handler for a dissolve blend filter. The progress maps straight to the mix, so 0 gives 0,
 * 50 gives 0.5 and 100 gives 1.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class DissolveBlendAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	 
	  DissolveBlendAdjuster(AdjustmentHost adjustmentHost) {
	    super(adjustmentHost);
	    
	     this.owner = adjustmentHost;
	  }
	 
  /**
   * The progress is passed to mapProgress with the bounds 0 and 1 for the filter's setMix.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter)getFilter()).setMix(mapProgress(progress, 0.0F, 1.0F));
  }
}
