package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class AngleAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 AngleAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  @Override
  public void applyProgress(int progress)
  {
    // The progress is spread over the full 0 to 360 span before it reaches the filter's a setter.
    float f = mapProgress(progress, 0.0F, 360.0F);
    ((jp.co.cyberagent.android.gpuimage.ay)getFilter()).a(f);
  }
}
