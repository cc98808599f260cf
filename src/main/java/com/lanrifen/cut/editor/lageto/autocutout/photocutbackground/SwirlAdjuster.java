/*
 * An adjuster that sets the angle of a GPUImageSwirlFilter from a seek bar position. getFilter
 * must return that type, or the cast throws ClassCastException.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class SwirlAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 SwirlAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * This sets the angle with the bounds 0 and 2.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter)getFilter()).setAngle(mapProgress(progress, 0.0F, 2.0F));
  }
}
