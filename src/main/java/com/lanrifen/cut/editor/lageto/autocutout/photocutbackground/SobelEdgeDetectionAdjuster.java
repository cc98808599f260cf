/*
 * An adjuster that sets the line size of a GPUImageSobelEdgeDetection from a seek bar position.
 * Any other filter type returned by getFilter fails the cast with ClassCastException.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class SobelEdgeDetectionAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 SobelEdgeDetectionAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 5 for the filter's setLineSize.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection)getFilter()).setLineSize(mapProgress(progress, 0.0F, 5.0F));
  }
}
