/*
 * Slider handler for a crosshatch filter. It keeps the host as owner and sets spacing and line
 * width from each progress value. Example: progress 50 gives spacing 0.03 and width 0.003, and
 * progress 0 sets both to 0.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

/**
 * Both setters follow the same progress, and the second range (0 to 0.006) is one tenth of the
 * first.
 */
class CrosshatchAdjuster extends BaseAdjuster
{
 final AdjustmentHost owner;
  
  CrosshatchAdjuster(AdjustmentHost adjustmentHost) {
    super(adjustmentHost);
    
     this.owner = adjustmentHost;
  }

  /**
   * Every call re-reads getFilter() and casts it, so the host's filter must already be of this
   * type.
   */
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter)getFilter()).setCrossHatchSpacing(mapProgress(progress, 0.0F, 0.06F));
    ((jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter)getFilter()).setLineWidth(mapProgress(progress, 0.0F, 0.006F));
  }
}
