/*
 * Slider handler for a monochrome filter. Intensity follows progress in hundredths, so 0 sets 0,
 * 20 gives 0.2 and 100 sets 1.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class MonochromeAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 MonochromeAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 1 for the filter's setIntensity.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter)getFilter()).setIntensity(mapProgress(progress, 0.0F, 1.0F));
  }
}
