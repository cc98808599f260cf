/*
 * An adjuster that turns a seek bar position into the intensity of a GPUImageSepiaFilter.
 * getFilter must return that filter type, or the cast in applyProgress throws ClassCastException.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class SepiaAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 SepiaAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 2 for the filter's setIntensity.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter)getFilter()).setIntensity(mapProgress(progress, 0.0F, 2.0F));
  }
}
