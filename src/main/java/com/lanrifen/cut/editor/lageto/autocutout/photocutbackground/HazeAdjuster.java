/*
 * Slider handler for a haze filter whose midpoint is neutral. Progress 50 maps to 0, 0 maps to
 * -0.3 and 100 to 0.3. Example: 25 gives 0.6 * 25 / 100 - 0.3 = -0.15 for both distance and slope.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class HazeAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 HazeAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
 
  /**
   * Both setters get the identical value from -0.3 to 0.3, so the two parameters always move
   * together and never differ.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter)getFilter()).setDistance(mapProgress(progress, -0.3F, 0.3F));
    ((jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter)getFilter()).setSlope(mapProgress(progress, -0.3F, 0.3F));
  }
}
