/*
 * Sets only the red channel of the GPUImageRGBFilter from progress; green and blue keep whatever
 * the filter already holds.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class RGBAdjuster extends BaseAdjuster
{
	 /**
	  * The same host passed to the superclass, kept here as well.
	  */
	 final AdjustmentHost owner;
	  
		 RGBAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 1 for the filter's setRed.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter)getFilter()).setRed(mapProgress(progress, 0.0F, 1.0F));
  }
}
