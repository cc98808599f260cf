/*
 * Slider handler for a highlight and shadow filter. getFilter is cast on each setter call, so the
 * host's filter must be of this type or the cast throws. Example: progress 40 gives 0.4 to both.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class HighlightShadowAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 HighlightShadowAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  /**
   * The shadows are set before the highlights, and both get the same 0 to 1 value, so the two parameters always stay
   * equal.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter)getFilter()).setShadows(mapProgress(progress, 0.0F, 1.0F));
    ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter)getFilter()).setHighlights(mapProgress(progress, 0.0F, 1.0F));
  }
}
