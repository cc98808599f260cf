package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

/**
 * Both setters follow the same progress, and the second range (0 to 0.006) is one tenth of the
 * first.
 */
class SketchParamAdjuster extends BaseAdjuster
{
 final AdjustmentHost owner;
  
  SketchParamAdjuster(AdjustmentHost adjustmentHost) {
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
    ((jp.co.cyberagent.android.gpuimage.w)getFilter()).a(mapProgress(progress, 0.0F, 0.06F));
    ((jp.co.cyberagent.android.gpuimage.w)getFilter()).b(mapProgress(progress, 0.0F, 0.006F));
  }
}
