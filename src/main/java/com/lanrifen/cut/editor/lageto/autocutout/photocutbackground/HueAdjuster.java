package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class HueAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 HueAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  @Override
  public void applyProgress(int progress)
  {
    // The progress is spread over the full 0 to 360 span before it reaches the filter's setHue.
    ((jp.co.cyberagent.android.gpuimage.GPUImageHueFilter)getFilter()).setHue(mapProgress(progress, 0.0F, 360.0F));
  }
}
