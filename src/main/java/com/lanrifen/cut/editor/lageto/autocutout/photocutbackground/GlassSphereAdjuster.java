/*
 * Slider handler for a glass sphere filter. The radius follows progress in hundredths: 0 gives 0,
 * 75 gives 0.75 and 100 gives 1.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class GlassSphereAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 GlassSphereAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The progress is passed to mapProgress with the bounds 0 and 1 for the filter's setRadius.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageGlassSphereFilter)getFilter()).setRadius(mapProgress(progress, 0.0F, 1.0F));
  }
}
