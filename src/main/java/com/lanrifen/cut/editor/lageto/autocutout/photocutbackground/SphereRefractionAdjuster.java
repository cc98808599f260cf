/*
 * An adjuster that sets the radius of a GPUImageSphereRefractionFilter through mapProgress. Any
 * other filter returned by getFilter fails the cast with ClassCastException.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class SphereRefractionAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 SphereRefractionAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * This sets the radius with the bounds 0 and 1.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageSphereRefractionFilter)getFilter()).setRadius(mapProgress(progress, 0.0F, 1.0F));
  }
}
