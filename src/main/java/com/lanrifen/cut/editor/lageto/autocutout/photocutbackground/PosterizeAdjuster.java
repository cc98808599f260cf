/*
 * Sets the colour level count of the GPUImagePosterizeFilter from progress. setColorLevels takes
 * an int, which the int-bounded mapProgress call supplies.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class PosterizeAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 PosterizeAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The bounds are the int literals 1 and 50, unlike the float bounds the other adjusters pass.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter)getFilter()).setColorLevels(mapProgress(progress, 1, 50));
  }
}
