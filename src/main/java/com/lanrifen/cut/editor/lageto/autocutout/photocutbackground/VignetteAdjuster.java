/*
 * Drives a GPUImage vignette filter from a seek bar, turning each progress value into the
 * vignette's start distance.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

/**
 * getFilter must return a GPUImageVignetteFilter, or the cast in applyProgress throws
 * ClassCastException.
 */
class VignetteAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 VignetteAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
   /**
    * The progress is passed to mapProgress with the bounds 0 and 1 for the filter's
    * setVignetteStart.
    */
   @Override
   public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter)getFilter()).setVignetteStart(mapProgress(progress, 0.0F, 1.0F));
  }
}
