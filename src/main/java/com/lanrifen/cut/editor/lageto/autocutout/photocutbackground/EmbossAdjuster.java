/*
 * Slider handler for an emboss filter. Intensity rises four times as fast as progress in
 * hundredths: 25 gives 1.0, 50 gives 2.0 and 100 gives 4.0.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class EmbossAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 EmbossAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
	 
  /**
   * The progress is passed to mapProgress with the bounds 0 and 4, for the filter's
   * setIntensity.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter)getFilter()).setIntensity(mapProgress(progress, 0.0F, 4.0F));
  }
}
